package app.nexus;

import static org.junit.Assert.assertFalse;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The line under the messages names who typed in the last four seconds: one, two, or "several". */
public class TypingLineTest extends AppTest {
    private String typing(Object... namesAndAgesInMillis) {
        Map<String, Long> typers = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        for (int i = 0; i < namesAndAgesInMillis.length; i += 2) {
            // Each age is subtracted from now to make the typing time. The ages are cast to
            // Integer, so they must be int literals.
            typers.put((String) namesAndAgesInMillis[i], now - (Integer) namesAndAgesInMillis[i + 1]);
        }
        // Each call replaces the whole typer map for the open room.
        store().typingUsers.put(store().currentRoom().id, typers);
        return run("screen");
    }

    @Test
    public void namesOneOrTwoTypistsInOrderAndCountsOnlyTheLastFourSeconds() {
        signIn("ava");
        openChannel("general");
        assertShows(typing("Ben Okafor", 0), "\nBen Okafor is typing…\n");
        assertShows(typing("Cleo Park", 0, "Ben Okafor", 1000), "\nBen Okafor and Cleo Park are typing…\n");
        assertShows(typing("Ben Okafor", 0, "Cleo Park", 0, "Dara Voss", 0), "\nSeveral people are typing…\n");
        // Dara typed 5000 ms ago, outside the four seconds, so only two names remain.
        assertShows(typing("Ben Okafor", 0, "Cleo Park", 0, "Dara Voss", 5000), "\nBen Okafor and Cleo Park are typing…\n");
        // 4500 ms is past the four-second window, so no typing line is shown.
        assertFalse(typing("Ben Okafor", 4500).contains("typing"));
    }
}
