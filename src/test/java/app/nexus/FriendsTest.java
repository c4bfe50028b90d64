package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.ui.platform.Screen;

import org.junit.Test;

/** The friends screen (Home → Friends): its rows, their buttons and the add-friend form. */
public class FriendsTest extends AppTest {
    /** The state of the friend entry with USERNAME in an account's bootstrap, or null when there is none. */
    static String friendState(String bootstrap, String username) {
        // Matches the user object with that username, then the state right after its closing
        // brace; [^}]* keeps the match in that one object, so it relies on the object holding no
        // nested object.
        Matcher m = Pattern.compile("\"username\":\"" + username + "\"[^}]*},\"state\":\"(\\w+)\"").matcher(bootstrap);
        // Null means the bootstrap has no entry for that username.
        return m.find() ? m.group(1) : null;
    }

    private String openFriends() {
        signIn("ava");
        return run("tap Friends");
    }

    @Test
    public void rowsShowTheFriendWithTheirStatusAndTheRequestsEachWayWithTheirButtons() {
        phone.getServer().actAs("cleo").sendFriendRequest("ava");
        phone.getServer().actAs("ava").sendFriendRequest("dara");
        String screen = openFriends();
        // Ben has no status note: his presence stands in its place.
        assertShows(screen, "[Ben Okafor offline]\n    " + shownImage("ben-avatar.png") + "\n    [message-circle]\n    [x]");
        // Incoming requests get accept and decline; outgoing ones only a cancel.
        assertShows(screen, "[C Cleo Park Incoming]\n    [check]\n    [x]");
        assertShows(screen, "[D Dara Voss Outgoing]\n    [x]");
        phone.getServer().actAs("ben").updateProfile("statusText", "At lunch");
        // A status note takes the place of the presence word.
        assertShows(run("screen"), "[Ben Okafor At lunch]");
    }

    @Test
    public void tappingAFriendOpensTheirCard() {
        openFriends();
        assertShows(run("tap \"Ben Okafor\""), "dialog:\n  " + shownImage("ben-avatar.png") + "\n  Ben Okafor\n  @ben\n  [Message]");
    }

    @Test
    public void theMessageButtonOpensTheDirectRoom() {
        openFriends();
        assertShows(run("tap message-circle"), "[field Message Ben Okafor]");
    }

    @Test
    public void theCheckAcceptsAnIncomingRequest() {
        phone.getServer().actAs("cleo").sendFriendRequest("ava");
        openFriends();
        // Once accepted, the row becomes a friend's row with a message button.
        assertShows(run("tap check"), "[C Cleo Park offline]\n    [message-circle]");
        // Checked from Cleo's side: her entry for ava is now accepted.
        assertEquals("accepted", friendState(phone.getServer().actAs("cleo").bootstrap(), "ava"));
    }

    @Test
    public void theCrossRemovesAFriend() {
        openFriends();
        assertFalse(run("tap x").contains("Ben Okafor"));
        // The removal reaches the server, since ben has no entry for ava left.
        assertEquals(null, friendState(phone.getServer().actAs("ben").bootstrap(), "ava"));
    }

    @Test
    public void addFriendSendsARequestToTheUsernameAndClearsTheField() {
        openFriends();
        run("type Username cleo");
        String screen = run("tap \"Add friend\"");
        // After sending, the field is cleared and the button is disabled until something is typed
        // again.
        assertShows(screen, "[field Username] \n[Add friend] (disabled)");
        assertShows(screen, "[C Cleo Park Outgoing]");
        assertShows(screen, "Request sent");
        // Cleo's side shows the request as pending.
        assertEquals("pending", friendState(phone.getServer().actAs("cleo").bootstrap(), "ava"));
    }

    @Test
    public void theNewMessagePickerFindsAcceptedFriendsAndOpensTheRoom() {
        phone.getServer().actAs("cleo").sendFriendRequest("ava");
        signIn("ava");
        // The + beside the sidebar's MESSAGES header, after the rail's.
        String picker = run("tap \"plus\" 2");
        assertShows(picker, "dialog:\n  New message");
        assertShows(picker, "Ben Okafor");
        // Cleo has only asked to be a friend, so she is not offered.
        assertFalse(picker.contains("Cleo Park"));
        assertShows(run("type Search zz"), "No friends match.");
        // Typed through Screen directly: OKA in capitals must still find Ben Okafor.
        Screen.of(phone.getActivity()).type("Search", "OKA", true);
        assertShows(run("screen"), "Ben Okafor");
        String room = run("tap \"Ben Okafor\"");
        // Picking a friend closes the dialog and opens the room.
        assertFalse(room.contains("dialog:"));
        assertShows(room, "[field Message Ben Okafor]");
    }
}
