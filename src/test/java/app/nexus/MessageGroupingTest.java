package app.nexus;

import static org.junit.Assert.assertFalse;

import app.nexus.chat.ApiClient;

import java.util.List;

import org.junit.Test;

/** A message joins the one before it (no name, no time) only when the same person sent it within five minutes. */
public class MessageGroupingTest extends AppTest {
    private static final String BEN = "{\"id\":\"u-ben\",\"username\":\"ben\",\"displayName\":\"Ben Okafor\"}";
    private static final String CLEO = "{\"id\":\"u-cleo\",\"username\":\"cleo\",\"displayName\":\"Cleo Park\"}";

    private static Message message(String id, String sender, String text, double createdAt, String extra) {
        return (Message) ApiClient.json.decodeFromString(Message.Companion.serializer(), "{\"id\":\"" + id + "\",\"roomId\":\""
                + store().currentRoom().id + "\",\"sender\":" + sender + ",\"text\":\"" + text + "\",\"createdAt\":" + createdAt + extra + "}");
    }

    @Test
    public void sameSenderWithinFiveMinutesGroupsAndAnythingElseStartsANewHeader() {
        signIn("ava");
        openChannel("general");
        // An hour back, so every message below lies in the past.
        double start = System.currentTimeMillis() - 3_600_000;
        // 299,000 ms is one second under five minutes, so two joins one.
        double second = start + 299_000;
        // Exactly 300,000 ms is not within five minutes, so three starts a new header.
        double third = second + 300_000;
        List<Message> messages = List.of(
                message("m1", BEN, "one", start, ""),
                message("m2", BEN, "two", second, ""),
                message("m3", BEN, "three", third, ""),
                message("m4", CLEO, "four", third + 10_000, ""),
                message("m5", CLEO, "five", third + 20_000, ",\"replyTo\":{\"id\":\"m4\",\"sender\":" + CLEO + ",\"text\":\"four\"}"),
                message("m6", CLEO, "six", third + 30_000, ""),
                message("m7", CLEO, "", third + 40_000, ",\"event\":{\"kind\":\"call\",\"callId\":\"k1\",\"startedAt\":" + (third + 40_000) + "}"),
                message("m8", CLEO, "eight", third + 50_000, ""));
        // The messages go straight into the store, bypassing the server.
        store().messagesByRoom.put(store().currentRoom().id, messages);
        String screen = run("screen");
        assertShows(screen, "[two] (hold)");
        assertShows(screen, " three] (hold)\n    [B]\n    [Ben Okafor]");
        assertShows(screen, " four] (hold)\n    [C]\n    [Cleo Park]");
        // Five replies to four, so it gets its own header with the quote, although Cleo sent both
        // ten seconds apart.
        assertShows(screen, "[C Cleo Park four ");
        assertShows(screen, "[six] (hold)");
        assertShows(screen, "Cleo Park started a call");
        // Eight follows a call event, so it starts a new header even though Cleo sent both.
        assertShows(screen, " eight] (hold)\n    [C]\n    [Cleo Park]");
        // Five never shows as a bare grouped line.
        assertFalse(screen.contains("[five]"));
    }
}
