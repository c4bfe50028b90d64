package app.nexus;

import static org.junit.Assert.assertFalse;

import chatserver.ChatServer;

import org.junit.Test;

/** Adding a server (the rail's +: create one, or join one by an invite), and the release notes. */
public class ServerJoinTest extends AppTest {
    /** ben makes a server NAME; answers the code of an invite to it. */
    private String inviteToNewServer(String name) {
        ChatServer.Actor ben = phone.getServer().actAs("ben");
        // invite takes the id that createServer returns.
        return ben.invite(ben.createServer(name));
    }

    @Test
    public void createMakesAServerAndShowsIt() {
        signIn("ava");
        // Create stays disabled until a name is typed; the placeholder suggests a name built from
        // the user's own name.
        assertShows(run("tap plus"), "[field NAME, Ava Reyes’s server] \n  [Create] (disabled)");
        run("type Name \"Book club\"");
        String screen = run("tap Create");
        // The rail shows the initials "BC", and the new server opens on its general channel.
        assertShows(screen, "[BC]\n  [plus]\n[Book club]\nlist (items 1-1 of 1):\n  [hash general]");
        assertShows(phone.getServer().actAs("ava").bootstrap(), "\"name\":\"Book club\"");
    }

    @Test
    public void joinTakesAnInviteCodeOrLink() {
        String code = inviteToNewServer("Book club");
        String chess = inviteToNewServer("Chess");
        // Cleo is a member of neither new server.
        signInCleo();
        run("tap plus");
        assertShows(run("tap Join"), "[field INVITE, chat.example/app/invite/…] \n  [Join] (disabled)");
        // A bare code is accepted.
        run("type Invite " + code);
        assertShows(run("tap Join"), "[Book club]");
        run("tap plus");
        run("tap Join");
        // A full link with spaces around it, a trailing slash and a query still works: only the
        // code after /invite/ is taken.
        run("type Invite \" https://chat.example/app/invite/" + chess + "/?from=share \"");
        assertShows(run("tap Join"), "[Chess]");
    }

    @Test
    public void anInviteLinkOpenedWithTheAppJoinsItsServerOtherLinksDoNot() {
        String code = inviteToNewServer("Book club");
        signIn("ava");
        // A link without /invite/ is not treated as an invite.
        assertFalse(run("open https://chat.example/app/" + code).contains("Book club"));
        assertShows(run("open https://chat.example/app/invite/" + code), "[Book club]");
    }

    @Test
    public void theReleaseNotesShowAtSignInAndCloseMarksThemSeen() {
        // Signs in by hand to catch the first screen, which carries the release notes dialog.
        run("type Username ava");
        run("type Password ava-pass-1");
        String screen = run("tap \"Sign in\"");
        assertShows(screen, "dialog:\n  Nexus 1.1.0\n  •\n  Nexus is open to everyone.");
        assertShows(screen, "Shorter, one-word labels.\n  [Close]");
        assertFalse(run("tap Close").contains("dialog:"));
        // Closing the notes stores the seen version on the server.
        assertShows(phone.getServer().actAs("ava").bootstrap(), "\"releaseNotesSeen\":\"1.1.0\"");
    }
}
