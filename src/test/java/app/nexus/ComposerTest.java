package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The message composer under the messages. */
public class ComposerTest extends AppTest {
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private String bensView() {
        // The messages as ben fetches them from the server, to check what was really sent.
        return phone.getServer().actAs("ben").messages("general");
    }

    @Test
    public void enterSendsTheMessage() {
        signIn("ava");
        openChannel("general");
        run("type Message hello there");
        String screen = run("key Enter");
        // The sent message appears, and the field is empty again.
        assertShows(screen, "hello there] (hold)");
        assertShows(screen, "[field Message #general] \n");
        assertTrue(bensView().contains("\"text\":\"hello there\""));
    }

    @Test
    public void sendButtonSendsWhenThereIsText() {
        signIn("ava");
        // With nothing typed, the send button is disabled.
        assertShows(openChannel("general"), "[send-horizontal] (disabled)");
        run("type Message by button");
        assertShows(run("tap send-horizontal"), "by button] (hold)");
        assertTrue(bensView().contains("\"text\":\"by button\""));
    }

    @Test
    public void placeholderNamesTheRoom() {
        phone.getServer().actAs("ben").sendMessage("ava", "Hi");
        signIn("ava");
        assertShows(openChannel("general"), "[field Message #general] ");
        run("tap arrow-left");
        // The rail's orbit button leaves the server, so the direct room with Ben can be tapped.
        run("tap orbit");
        assertShows(run("tap \"Ben Okafor\""), "[field Message Ben Okafor] ");
    }

    @Test
    public void draftDoesNotFollowIntoAnotherRoom() {
        signIn("ava");
        openChannel("general");
        run("type Message half a thought");
        run("tap arrow-left");
        String screen = run("tap welcome");
        assertShows(screen, "[field Message #welcome] \n");
        // The draft stays with its room; the next room opens with an empty field.
        assertFalse(screen.contains("half a thought"));
    }

    @Test
    public void typingSendsATypingNoticeAtMostEveryTwoSeconds() {
        signIn("ava");
        openChannel("general");
        run("type Message a");
        run("type Message b");
        // Two quick keystrokes give a single notice, because a second one needs two seconds to
        // pass.
        assertEquals(List.of("ava in general"), phone.getServer().typingNotices());
    }

    @Test
    public void replyBannerClosesWithItsXOrSendsAReply() {
        signIn("ava");
        openChannel("general");
        run("hold \"Hi all!\"");
        // The banner names whom the reply answers, with an x to close it.
        assertShows(run("tap Reply"), "Replying to \nBen Okafor\n[x]");
        assertFalse(run("tap x").contains("Replying to"));
        run("hold \"Hi all!\"");
        run("tap Reply");
        run("type Message agreed");
        assertFalse(run("key Enter").contains("Replying to"));
        // The reply goes out with an empty attachments list and a replyTo object for the message
        // it answers.
        assertTrue(bensView().contains("\"text\":\"agreed\",\"attachments\":[],\"createdAt\""));
        assertTrue(bensView().contains("\"replyTo\":{"));
    }

    @Test
    public void editFillsTheComposerAndSavesTheNewText() {
        signIn("ava");
        openChannel("general");
        run("type Message draft");
        run("key Enter");
        run("hold draft");
        String editing = run("tap Edit");
        // Editing puts the message's text in the field and swaps the send button for a check.
        assertShows(editing, "Editing\n[Cancel]\n[field ] draft\n[check]");
        // The field is found by its current text, and " again" is added to it.
        run("type draft \" again\"");
        assertShows(run("tap check"), "draft again  (edited)]");
        assertTrue(bensView().contains("\"text\":\"draft again\""));
    }

    @Test
    public void cancelAndEscapeLeaveEditingAndReplying() {
        signIn("ava");
        openChannel("general");
        run("type Message draft");
        run("key Enter");
        run("hold draft");
        run("tap Edit");
        // Cancel returns the field to the empty message field of the room.
        assertShows(run("tap Cancel"), "[field Message #general] \n");
        run("hold draft");
        run("tap Edit");
        String screen = run("key Escape");
        assertFalse(screen.contains("Editing"));
        assertShows(screen, "[field Message #general] \n");
        run("hold \"Hi all!\"");
        run("tap Reply");
        // Escape also ends a reply, not only an edit.
        assertFalse(run("key Escape \"Message #general\"").contains("Replying to"));
    }

    @Test
    public void attachedFilesAreSentWithTheMessage() throws IOException {
        File notes = files.newFile("notes.txt");
        Files.writeString(notes.toPath(), "hello");
        signIn("ava");
        openChannel("general");
        run("tap circle-plus");
        // A pending file shows its file icon, its name and an x to remove it.
        assertShows(run("attach " + notes), "(icon file)\nnotes.txt\n[x]");
        run("tap send-horizontal");
        // Only the file's name is checked on the server, not its content.
        assertTrue(bensView().contains("\"name\":\"notes.txt\""));
    }

    @Test
    public void aPendingAttachmentCanBeRemoved() throws IOException {
        // An empty file is enough here, since it is removed before sending.
        File notes = files.newFile("notes.txt");
        signIn("ava");
        openChannel("general");
        run("tap circle-plus");
        run("attach " + notes);
        String screen = run("tap x");
        assertFalse(screen.contains("notes.txt"));
        // With no text and no file left, sending is disabled again.
        assertShows(screen, "[send-horizontal] (disabled)");
    }
}
