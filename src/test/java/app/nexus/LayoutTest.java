package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The main layout: rail, sidebar, room panel and member list side by side when wide, one pane at a time on a phone. */
public class LayoutTest extends AppTest {
    @Test
    public void aPhoneShowsTheRailAndSidebarUntilARoomOpens() {
        // Without qualifiers the test runs on a phone-sized screen.
        String screen = signInCleo();
        assertShows(screen, "[orbit]");
        assertShows(screen, "[users Friends]");
        // Add friend belongs to the room panel, which a phone does not show yet.
        assertFalse(screen.contains("Add friend"));
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void aWideScreenShowsTheRailSidebarAndRoomPanelTogether() {
        String screen = signInCleo();
        assertShows(screen, "[orbit]");
        assertShows(screen, "[users Friends]");
        assertShows(screen, "[Add friend]");
    }

    @Test
    public void pickingADirectRoomOpensItFullScreen() {
        signInCleo();
        String screen = run("tap \"Weekend plans\"");
        assertShows(screen, "[field Message");
        // A room on a phone takes the whole screen, so the rail is gone.
        assertFalse(screen.contains("[orbit]"));
        assertEquals("Weekend plans", store().roomTitle(store().currentRoom()));
    }

    @Test
    public void backFromAnOpenRoomReturnsToTheSidebar() {
        signInCleo();
        run("tap \"Weekend plans\"");
        String screen = run("back");
        assertShows(screen, "[orbit]");
        // Back lands on the sidebar with the room still listed.
        assertShows(screen, "[users-round Weekend plans]");
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void theSidebarOpensSettingsAndTheMemberListOpensProfiles() {
        signInCleo();
        // Tapping one's own name in the sidebar opens Settings as a dialog.
        assertShows(run("tap \"Cleo Park\""), "dialog:\n  [arrow-left]\n  Settings");
        run("back");
        openChannel("general");
        // Ava has no avatar picture, so her initial stands in.
        assertShows(run("tap \"Ava Reyes\""), "dialog:\n  A\n  Ava Reyes\n  @ava");
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void theRoomPanelShowsHomeThenPickAChannelThenTheRoom() {
        assertShows(signInCleo(), "[Add friend]");
        assertShows(run("tap lounge-icon"), "Pick a channel");
        String screen = run("tap general");
        assertShows(screen, "Anything goes");
        assertFalse(screen.contains("Pick a channel"));
    }
}
