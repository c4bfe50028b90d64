package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** A person's card (a tap on their name or avatar) and what its buttons do. */
public class ProfileCardTest extends AppTest {
    @Test
    public void theCardShowsTheNamesPronounsAndBio() {
        // Ava posts before Ben signs in, so her name is already in #general at first load and can
        // be tapped.
        phone.getServer().actAs("ava").sendMessage("general", "Hello");
        signIn("ben");
        openChannel("general");
        assertShows(run("tap \"Ava Reyes\""), "dialog:\n  A\n  Ava Reyes\n  @ava\n  she/her\n  Runs the lounge.\n  [Message]");
    }

    @Test
    public void theCardShowsTheProfileAsTheServerHasItNow() {
        signIn("ava");
        openChannel("general");
        // The bio changes after Ava has signed in, so the card has to show what the server holds
        // when it opens, not what was loaded at sign-in.
        phone.getServer().actAs("ben").updateProfile("bio", "Back on Monday.");
        assertShows(run("tap \"Ben Okafor\""), "@ben\n  Back on Monday.\n  [Message]");
    }

    @Test
    public void messageClosesTheCardAndOpensTheDirectRoom() {
        signIn("ava");
        run("tap Friends");
        run("tap \"Ben Okafor\"");
        String screen = run("tap Message");
        assertFalse(screen.contains("dialog:"));
        assertShows(screen, "[field Message Ben Okafor]");
    }

    @Test
    public void addFriendSendsARequest() {
        phone.getServer().actAs("cleo").sendMessage("general", "Hi");
        signIn("ava");
        openChannel("general");
        run("tap \"Cleo Park\"");
        assertShows(run("tap \"Add friend\""), "Request sent");
        // The request is checked from Cleo's side on the server, not from Ava's screen.
        assertEquals("pending", FriendsTest.friendState(phone.getServer().actAs("cleo").bootstrap(), "ava"));
    }

    @Test
    public void acceptTakesAnIncomingRequestAndClosesTheCard() {
        phone.getServer().actAs("cleo").sendFriendRequest("ava");
        signIn("ava");
        run("tap Friends");
        // Accept is offered because Cleo's request is incoming; Message stays above it.
        assertShows(run("tap \"Cleo Park\""), "[Message]\n  [Accept]");
        assertFalse(run("tap Accept").contains("dialog:"));
        assertEquals("accepted", FriendsTest.friendState(phone.getServer().actAs("cleo").bootstrap(), "ava"));
    }
}
