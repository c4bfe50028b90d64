package app.nexus;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The member list beside an open channel (wide screens): those online under their top role, then the offline. */
@Config(qualifiers = "w1200dp-h800dp")
public class MemberListTest extends AppTest {
    @Test
    public void onlineMembersGroupUnderTheirTopRoleAboveTheRestAndOfflineComeLast() {
        signInCleo();
        openChannel("general");
        phone.getServer().actAs("ben").comeOnline();
        phone.getServer().actAs("ava").comeOnline();
        String screen = run("screen");
        assertShows(screen, "MODERATOR — 1\n  [Ben Okafor");
        // Ben counts under MODERATOR, so ONLINE holds only ava and cleo.
        assertShows(screen, "ONLINE — 2\n  [A Ava Reyes crown");
        assertFalse(screen.contains("OFFLINE"));
        phone.getServer().actAs("ben").goOffline();
        // Once offline, Ben loses his role header and moves down to OFFLINE.
        assertShows(run("screen"), "ONLINE — 2\n  [A Ava Reyes crown online]\n  [C Cleo Park online]\n  OFFLINE — 1\n  [Ben Okafor]");
    }
}
