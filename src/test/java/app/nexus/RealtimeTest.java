package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import app.nexus.chat.RealtimeEventHandler;

import chatserver.ChatServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** What comes over the socket: messages, presence, notifications; and the connection kept up. */
public class RealtimeTest extends AppTest {
    @Test
    public void aMessageFromAnotherAccountShowsInTheOpenRoom() {
        signIn("ava");
        openChannel("general");
        phone.getServer().actAs("ben").sendMessage("general", "Lunch at noon?");
        assertShows(run("screen"), "[Lunch at noon?]");
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void theMemberListFollowsWhoIsOnline() {
        // The wide-screen qualifier gives the room space for the member list that this test reads.
        signInCleo();
        assertFalse(openChannel("general").contains("[Ben Okafor online]"));
        phone.getServer().actAs("ben").comeOnline();
        assertShows(run("screen"), "[Ben Okafor online]");
        phone.getServer().actAs("ben").goOffline();
        assertFalse(run("screen").contains("[Ben Okafor online]"));
    }

    @Test
    public void aMessageWhileAwayIsNotifiedAndItsTapOpensTheRoom() {
        signIn("ava");
        // With the app in the background, a new message becomes a notification.
        run("pause");
        phone.getServer().actAs("ben").sendMessage("ava", "Are you up?");
        // Lets the app take the event before the notifications are read.
        run("screen");
        assertShows(run("notifications"), "1. Ben Okafor: Are you up?");
        String room = run("tap-notification 1");
        assertShows(room, "Are you up?] (hold)");
        assertShows(room, "[field Message Ben Okafor]");
        // Opening the room from the notification also removes the notification.
        assertShows(run("notifications"), "No notifications.");
    }

    @Test
    public void theRoomInFrontIsNotNotifiedButAnotherIs() {
        phone.getServer().actAs("ben").sendMessage("ava", "Hello");
        signIn("ava");
        run("tap \"Ben Okafor\"");
        phone.getServer().actAs("ben").sendMessage("ava", "Still there?");
        assertShows(run("screen"), "[Still there?]");
        assertShows(run("notifications"), "No notifications.");
        // "Weekend plans" is not the room in front, so its message is notified.
        phone.getServer().actAs("ben").sendMessage("Weekend plans", "Saturday?");
        run("screen");
        assertShows(run("notifications"), "1. Ben Okafor: Saturday?");
    }

    @Test
    public void aRoomLeftOnAPhoneNotifiesAndCountsUnreadAgain() {
        phone.getServer().actAs("ben").sendMessage("ava", "Hello");
        signIn("ava");
        run("tap \"Ben Okafor\"");
        // After leaving the room, the next message counts as unread and is notified again.
        run("tap arrow-left");
        phone.getServer().actAs("ben").sendMessage("ava", "Are you there?");
        assertShows(run("screen"), "[Ben Okafor 1]");
        assertShows(run("notifications"), "1. Ben Okafor: Are you there?");
    }

    @Test
    public void afterTheConnectionDropsTheAppConnectsAgainAndCatchesUp() throws InterruptedException {
        signIn("ava");
        openChannel("general");
        phone.getServer().actAs("ava").disconnect();
        run("screen");
        phone.getServer().actAs("ben").sendMessage("general", "Missed this one?");
        // While the socket is down, the message does not arrive.
        assertFalse(run("screen").contains("Missed this one?"));
        // This is longer than the first reconnect wait of 2 s.
        Thread.sleep(2500);
        // The first screen lets the reconnect and the catch-up load run; the second reads the
        // result.
        run("screen");
        assertShows(run("screen"), "[Missed this one?]");
    }

    /** Events that carry no data have the app load everything again. */
    @Test
    public void eventsWithoutDataBringTheServersStateIn() {
        signIn("ava");
        ChatServer server = phone.getServer();
        List<String> types = Arrays.asList("state", "voice_rooms", "voice_state", "account_notice", "season_updated", "profile_updated");
        for (int i = 0; i < types.size(); i++) {
            // Each event type gets its own letter, which starts the new server's name and so
            // becomes its initial on the rail, e.g. "K" for "Kstate".
            String initial = "KLMPRT".substring(i, i + 1);
            server.actAs("ava").createServer(initial + types.get(i));
            // The server is created without any event, so the app does not show it until the
            // announce.
            assertFalse(run("screen").contains("[" + initial + "]"));
            // The announce carries only the type, so the server can show up only if the app loads
            // everything again.
            server.announce(types.get(i));
            assertShows(run("screen"), "[" + initial + "]");
        }
    }

    /** Frames that are no events, or events without their data, change nothing. */
    @Test
    public void malformedEventsAreIgnored() {
        signIn("ava");
        Object online = store().onlineUserIds.getValue();
        // The frames are: not JSON, an array, no type, presence without a valid online list, a
        // message or typing event missing its data, and an unknown type.
        for (String frame : Arrays.asList("not json", "[1]", "{}", "{\"type\":\"presence\"}",
                "{\"type\":\"presence\",\"online\":5}", "{\"type\":\"message\"}", "{\"type\":\"typing\",\"roomId\":\"r1\"}",
                "{\"type\":\"no_such_event\"}")) {
            // Each frame goes straight to the handler, and none may throw.
            event(frame);
        }
        assertEquals(online, store().onlineUserIds.getValue());
        assertTrue(store().typingUsers.isEmpty());
        assertShows(run("notifications"), "No notifications.");
    }

    /** A notice is shown unless the app is in front with its room open. */
    @Test
    public void noticesOfTheRoomInFrontAreSuppressed() {
        signIn("ava");
        // The first conversation becomes the room in front.
        String group = ((Room) store().getBootstrap().conversations.get(0)).id;
        // Selecting through the store puts the room in front without any taps.
        store().select(group);
        notice(group);
        assertShows(run("notifications"), "No notifications.");
        notice("r-other");
        assertShows(run("notifications"), "1. Nexus: in r-other");
        // Once the app is in the background, even the selected room's notice is shown.
        run("pause");
        notice(group);
        // The notice has no sender, so its line shows the app name and then the description.
        assertShows(run("notifications"), "Nexus: in " + group);
    }

    /** While the server refuses the socket the app tries again after 2, 4, 8 and 16 s, then every 30 s. */
    @Test
    public void reconnectsWaitLongerEachTimeUpToThirtySeconds() throws InterruptedException {
        signIn("ava");
        ChatServer server = phone.getServer();
        // Every attempt is refused, so each failure schedules a longer wait.
        server.setRefusesSockets(true);
        server.actAs("ava").disconnect();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        List<Long> waits = new ArrayList<>();
        while (waits.size() < 6) {
            long wait = nextWait(looper);
            // The wait is rounded to whole seconds because it is measured against the clock and
            // can be a few ms off.
            waits.add(Math.round(wait / 1000.0));
            // Running past the wait starts the next attempt, which fails and schedules the next
            // wait.
            looper.idleFor(Duration.ofMillis(wait));
        }
        // The wait doubles from 2 s to 16 s; the next doubling would be 32 s, so it is held at 30
        // s.
        assertEquals(Arrays.asList(2L, 4L, 8L, 16L, 30L, 30L), waits);
    }

    private void notice(String roomId) {
        event("{\"type\":\"notification\",\"notification\":{\"id\":\"n-" + roomId + "\",\"roomId\":\""
                + roomId + "\",\"description\":\"in " + roomId + "\"}}");
    }

    private static void event(String frame) {
        // Runs the handler's body at once on the test thread, so the frame is handled before the
        // next line.
        new RealtimeEventHandler(null, frame, store()).invokeSuspend(Unit.INSTANCE);
    }

    /** Runs the main looper until what is left waits a second or more (the reconnect's wait); answers that wait. */
    private static long nextWait(ShadowLooper looper) throws InterruptedException {
        // The real-time limit makes the test fail when no reconnect is scheduled, instead of
        // hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            looper.idle();
            // A zero time means nothing is queued.
            Duration next = looper.getNextScheduledTaskTime();
            // The scheduled time is on the uptime clock, so subtracting the uptime now gives the
            // wait from now.
            long wait = next.toMillis() - SystemClock.uptimeMillis();
            if (!next.isZero() && wait >= 1000) {
                return wait;
            }
            if (!next.isZero() && wait > 0) {
                looper.idleFor(Duration.ofMillis(wait)); // a short task first (a frame, a state write)
            }
            // Gives work on other threads time to post to the looper.
            Thread.sleep(5);
        }
        throw new AssertionError("The app did not wait to connect again.");
    }
}
