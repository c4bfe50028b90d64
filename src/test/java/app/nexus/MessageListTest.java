package app.nexus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.nexus.chat.ApiClient;

import chatserver.ChatServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The messages of a room and what a person does to one of them. */
public class MessageListTest extends AppTest {
    /** A one-pixel PNG. */
    private static final String DOT = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    /** The menu a long press opened, from the screen. */
    private static String menu(String screen) {
        // Everything from "menu:" on; with no menu on the screen, indexOf gives -1 and substring
        // throws.
        return screen.substring(screen.indexOf("menu:"));
    }

    @Test
    public void olderPagesLoadWhenScrolledToTheOldestUntilTheVeryBeginning() {
        ChatServer.Actor ben = phone.getServer().actAs("ben");
        for (int i = 1; i <= 55; i++) {
            ben.sendMessage("general", "line " + i);
        }
        signIn("ava");
        String screen = openChannel("general");
        assertShows(screen, "[line 55]");
        // At most eight scrolls, so a list that never reaches the start fails instead of looping.
        for (int scrolls = 0; scrolls < 8 && !screen.contains("The very beginning."); scrolls++) {
            screen = run("scroll up");
        }
        assertShows(screen, "The very beginning.");
        // Hi all! sits at the very start, before all 55 lines.
        assertShows(screen, "Hi all!");
        assertShows(screen, "[line 1]");
    }

    @Test
    public void longPressMenuOffersWhatFitsTheMessage() {
        signIn("ava");
        openChannel("general");
        String others = menu(run("hold \"Hi all!\""));
        for (String item : Arrays.asList("Reply", "React", "Copy", "Profile", "Delete")) {
            assertShows(others, item);
        }
        // Edit is offered only on one's own message.
        assertFalse(others.contains("Edit"));
        run("back");
        run("type Message mine");
        run("key Enter");
        String own = menu(run("hold mine"));
        assertShows(own, "[pencil Edit]");
        // Profile is left out for one's own message.
        assertFalse(own.contains("Profile"));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        signIn("ava");
        openChannel("general");
        run("hold \"Hi all!\"");
        run("tap Copy");
        assertShows(run("clipboard"), "Clipboard: Hi all!");
    }

    @Test
    public void tappingTheSenderOpensTheProfile() {
        signIn("ava");
        openChannel("general");
        assertShows(run("tap \"Ben Okafor\""), "dialog:\n  " + shownImage("ben-avatar.png") + "\n  Ben Okafor\n  @ben");
    }

    @Test
    public void richTextHidesSpoilersUntilTappedAndOpensLinks() {
        phone.getServer().actAs("ben").sendMessage("general", "**Plot**: `v2` ends ||twist|| see https://example.org/end");
        signIn("ava");
        // Markdown marks are dropped, and the spoiler shows as blocks until it is tapped.
        assertShows(openChannel("general"), "Plot: v2 ends █████ see https://example.org/end");
        // Tapping anywhere in the text reveals the spoiler.
        assertShows(run("tap Plot"), "Plot: v2 ends twist see");
        assertShows(run("tap https://example.org/end"), "(the app opens android.intent.action.VIEW https://example.org/end)");
    }

    @Test
    public void tappingAttachmentsOpensTheImageAndDownloadsTheFile() throws IOException {
        File image = files.newFile("dot.png");
        // The PNG bytes are written out, so the attachment is a real image.
        Files.write(image.toPath(), Base64.getDecoder().decode(DOT));
        File notes = files.newFile("notes.txt");
        Files.writeString(notes.toPath(), "hello");
        signIn("ava");
        openChannel("general");
        run("tap circle-plus");
        run("attach " + image);
        run("tap circle-plus");
        run("attach " + notes);
        assertShows(run("tap send-horizontal"), "/attachments/");
        // The image opens through a VIEW intent, while the text file is saved to Downloads.
        assertShows(run("tap /attachments/"), "(the app opens android.intent.action.VIEW http");
        assertShows(run("tap notes.txt"), "Saved notes.txt to Downloads");
    }

    @Test
    public void reactionsAddFromThePickerAndToggleOnTheirChip() {
        signIn("ava");
        openChannel("general");
        run("hold \"Hi all!\"");
        run("tap React");
        assertShows(run("tap 🔥"), "[🔥 1]");
        assertTrue(phone.getServer().actAs("ben").messages("general").contains("🔥"));
        // Tapping one's own chip removes the reaction, both on screen and on the server.
        assertFalse(run("tap \"🔥 1\"").contains("🔥"));
        assertFalse(phone.getServer().actAs("ben").messages("general").contains("🔥"));
    }

    @Test
    public void deletingAMessageLeavesAPlaceholder() {
        signIn("ava");
        openChannel("general");
        run("hold \"Hi all!\"");
        String screen = run("tap Delete");
        assertShows(screen, "Deleted]");
        assertFalse(screen.contains("Hi all!"));
        // The server keeps the message, marked as deleted.
        assertTrue(phone.getServer().actAs("ben").messages("general").contains("\"deleted\":true"));
    }

    @Test
    public void aReplyShowsTheMessageItAnswers() {
        ChatServer server = phone.getServer();
        String question = server.actAs("ava").sendMessage("general", "Anyone up?");
        // The third argument makes Ben's message a reply to Ava's.
        server.actAs("ben").sendMessage("general", "Sure", question);
        signIn("ava");
        String screen = openChannel("general");
        // The quoted message is shown with the reply.
        assertShows(screen, "[A Ava Reyes Anyone up? ");
        assertShows(screen, " Sure] (hold)");
    }

    /** Shows these messages (JSON objects without their room) in the open room, as if they had loaded. */
    private String showing(String... messages) {
        String roomId = store().currentRoom().id;
        List<Message> shown = new ArrayList<>();
        for (String message : messages) {
            // Every { gains the roomId, nested sender objects included; this relies on the decoder
            // ignoring unknown keys.
            shown.add((Message) ApiClient.json.decodeFromString(Message.Companion.serializer(), message.replace("{", "{\"roomId\":\"" + roomId + "\",")));
        }
        store().messagesByRoom.put(roomId, shown);
        return run("screen");
    }

    @Test
    public void senderBadgesSayOfficialOrBot() {
        signIn("ava");
        openChannel("general");
        String screen = showing(
                "{\"id\":\"m1\",\"sender\":{\"id\":\"u1\",\"username\":\"nexus\",\"displayName\":\"Nexus\",\"system\":true,\"bot\":true},\"text\":\"Update\",\"createdAt\":1}",
                "{\"id\":\"m2\",\"sender\":{\"id\":\"u2\",\"username\":\"dj\",\"displayName\":\"DJ\",\"bot\":true},\"text\":\"Song\",\"createdAt\":2}");
        // A system sender is marked OFFICIAL and a bot is marked BOT.
        assertShows(screen, "[OFFICIAL ");
        assertShows(screen, "[BOT ");
    }

    @Test
    public void aCallEventShowsWhoStartedItAndForHowLong() {
        signIn("ava");
        openChannel("general");
        double now = System.currentTimeMillis();
        // 200,000 ms is three minutes and twenty seconds, which shows as 3 min.
        assertShows(showing("{\"id\":\"c1\",\"sender\":{\"id\":\"u9\",\"username\":\"ben\",\"displayName\":\"Ben Okafor\"},"
                + "\"text\":\"\",\"createdAt\":" + now + ",\"event\":{\"kind\":\"call\",\"callId\":\"k1\","
                + "\"startedAt\":" + (now - 200_000) + ",\"endedAt\":" + now + "}}"), "Ben Okafor started a call · 3 min");
    }
}
