package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The server's menu under its banner at the top of the channel sidebar: Invite, Copy ID, Leave. */
public class ServerMenuTest extends AppTest {
    private String openMenu(String account) {
        signIn(account);
        // Opens the server first, then taps its banner.
        run("tap lounge-icon");
        return run("tap \"Nexus Lounge\"");
    }

    @Test
    public void theBannerOpensTheMenuWithoutLeaveForTheOwner() {
        // Ava owns the lounge, so Leave is not offered to her.
        String menu = openMenu("ava");
        assertShows(menu, "menu:");
        assertShows(menu, "Invite");
        assertShows(menu, "Copy ID");
        assertFalse(menu.contains("Leave"));
    }

    @Test
    public void inviteCopiesAnInviteLink() {
        // Ben is a member but not the owner.
        openMenu("ben");
        String screen = run("tap Invite");
        assertFalse(screen.contains("menu:"));
        assertShows(screen, "Invite copied");
        String link = run("clipboard");
        // The link is the base URL followed by /app/invite/.
        assertShows(link, phone.getBaseUrl() + "/app/invite/");
    }

    @Test
    public void copyIdCopiesTheServersId() {
        openMenu("ava");
        run("tap \"Copy ID\"");
        assertShows(run("clipboard"), store().currentServer().id);
    }

    @Test
    public void leaveTakesTheServerOffTheRail() {
        openMenu("ben");
        String screen = run("tap Leave");
        // After leaving, nothing is selected and the home view shows.
        assertFalse(screen.contains("lounge-icon"));
        assertTrue(store().selectedServerId.getValue() == null);
        assertShows(screen, "Friends");
    }
}
