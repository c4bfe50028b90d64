package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import chatserver.ChatServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** What the app does when it starts, and with what it is handed: a room to open, an invite link. */
public class IntentTest extends AppTest {
    @Test
    public void theAppStartsAtSignInWithItsChannelAndAsksToNotify() {
        // Sign in is disabled while its fields are empty.
        assertShows(run("screen"), "[Sign in] (disabled)");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The messages channel exists as soon as the app starts, before anyone signs in.
        assertEquals("Messages", manager.getNotificationChannel("messages").getName().toString());
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(phone.getActivity()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aRoomIdOpensThatChannelInItsServer() {
        signIn("ava");
        String general = null;
        // Room ids come from the server, so the id of general is looked up by name in the first
        // server.
        for (Object room : ((Server) store().getBootstrap().servers.get(0)).channels) {
            if (((Room) room).name.equals("general")) {
                general = ((Room) room).id;
            }
        }
        ((MainActivity) phone.getActivity()).onNewIntent(new Intent().putExtra("roomId", general));
        assertShows(run("screen"), "(icon hash)\ngeneral\nAnything goes\n");
        // Opening a room by id also selects its server.
        assertNotNull(store().currentServer());
    }

    @Test
    public void aNotificationTappedOnceTheAppIsClosedStartsItInItsRoom() {
        signIn("ava");
        // Back leaves the app, so Ben's message arrives as a notification.
        run("back");
        phone.getServer().actAs("ben").sendMessage("ava", "Call me back");
        run("screen");
        assertShows(run("notifications"), "1. Ben Okafor: Call me back");
        assertShows(run("tap-notification 1"), "[field Message Ben Okafor]");
    }

    @Test
    public void anInviteLinkJoinsItsServerOnceSignedIn() {
        ChatServer.Actor ben = phone.getServer().actAs("ben");
        String code = ben.invite(ben.createServer("Ben's Den"));
        // An invite before sign-in waits: the sign-in screen stays, and the join follows the
        // sign-in.
        assertShows(run("open https://chat.example/app/invite/" + code), "[Sign in] (disabled)");
        assertShows(signIn("ava"), "Ben's Den");
    }
}
