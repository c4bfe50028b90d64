package app.nexus;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Searching the messages of the open room. */
public class RoomSearchTest extends AppTest {
    @Test
    public void searchOpensFromTheHeaderAndClosesWithItsX() {
        signIn("ava");
        openChannel("general");
        assertShows(run("tap search"), "dialog:\n  Search\n  [x]\n  [field Search #general] ");
        assertFalse(run("tap x").contains("dialog:"));
    }

    @Test
    public void resultsShowTheMatchingMessagesAndOpeningOneClosesTheSearch() {
        phone.getServer().actAs("ben").sendMessage("general", "the blue door");
        signIn("ava");
        openChannel("general");
        run("tap search");
        assertShows(run("type Search blue"), "[Ben Okafor Today ");
        assertFalse(run("tap \"Ben Okafor Today\"").contains("dialog:"));
    }

    @Test
    public void queryNeedsTwoLettersAndKeepsAtMostAHundred() {
        phone.getServer().actAs("ben").sendMessage("general", "the blue door");
        signIn("ava");
        openChannel("general");
        run("tap search");
        assertShows(run("type Search b"), "Type at least 2 letters.");
        assertShows(run("type Search l"), "the blue door]");
        assertShows(run("type Search zzz"), "No results.");
        assertShows(run("type Search " + "x".repeat(150)), "] blzzz" + "x".repeat(95) + "\n");
    }
}
