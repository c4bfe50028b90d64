package app.nexus;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The chat screen around the messages: entering a room, its header, the typing line, the composer's place. */
public class ChatScreenTest extends AppTest {
    @Test
    public void openingARoomLoadsItMarksItReadAndBackLeavesIt() {
        phone.getServer().actAs("ben").sendMessage("ava", "Are you there?");
        // The 1 is the room's unread count; once the room has been opened and left, it is gone.
        assertShows(signIn("ava"), "[Ben Okafor 1]");
        assertShows(run("tap \"Ben Okafor\""), "Are you there?");
        assertShows(run("tap arrow-left"), "[Ben Okafor]");
    }

    @Test
    public void headerShowsTheChannelIconTitleAndTopic() {
        signIn("ava");
        // A locked channel shows the lock icon, and a plain one the hash with its topic below.
        assertShows(openChannel("moderators"), "(icon lock)\nmoderators\n");
        run("tap arrow-left");
        assertShows(run("tap general"), "(icon hash)\ngeneral\nAnything goes\n");
    }

    @Test
    public void directRoomAvatarOpensTheProfile() {
        phone.getServer().actAs("ben").sendMessage("ava", "Hello");
        signIn("ava");
        run("tap \"Ben Okafor\"");
        assertShows(run("tap ben-avatar"), "dialog:\n  " + shownImage("ben-avatar.png") + "\n  Ben Okafor\n  @ben");
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void membersButtonTogglesTheMemberList() {
        signInCleo();
        String screen = openChannel("general");
        assertShows(screen, "ONLINE — 1");
        // On a wide screen the room sits beside the sidebar, so there is no back arrow.
        assertFalse(screen.contains("arrow-left"));
        // The first tap on users hides the list, and the second brings it back.
        assertFalse(run("tap users").contains("ONLINE — 1"));
        assertShows(run("tap users"), "[A Ava Reyes crown]");
    }

    @Test
    public void typingLineShowsWhoTypesForFourSeconds() throws InterruptedException {
        signIn("ava");
        openChannel("general");
        phone.getServer().actAs("ben").type("general");
        assertShows(run("screen"), "Ben Okafor is typing…");
        // Just past the four seconds the typing line lasts; the test really waits that long.
        Thread.sleep(4100);
        assertFalse(run("screen").contains("typing"));
    }

    @Test
    public void aRoomWhereOneCannotSendShowsANoticeInsteadOfTheComposer() {
        signInCleo();
        String screen = openChannel("welcome");
        assertShows(screen, "You can’t send messages here.");
        // Where Cleo cannot send, the message field is not drawn at all.
        assertFalse(screen.contains("[field Message"));
    }

    @Test
    public void replyingAndEditingExcludeEachOther() {
        signIn("ava");
        openChannel("general");
        run("type Message mine");
        run("key Enter");
        run("hold \"Hi all\"");
        assertShows(run("tap Reply"), "Replying to");
        run("hold mine");
        String editing = run("tap Edit");
        assertShows(editing, "Editing");
        // Starting an edit ends the reply that was open.
        assertFalse(editing.contains("Replying to"));
        run("hold \"Hi all\"");
        String replying = run("tap Reply");
        assertShows(replying, "Replying to");
        // Starting a reply likewise ends the edit.
        assertFalse(replying.contains("Editing"));
    }
}
