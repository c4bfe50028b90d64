package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.compose.foundation.BackgroundElement;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.ModifierKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.Screen;

import app.nexus.chat.StatusColors;

import java.util.List;

import org.junit.Test;

/** The server rail: Home, a divider, a button a server and + to add one. */
public class ServerRailTest extends AppTest {
    /** Whether the rail button showing TEXT has its red dot (the dot is drawn beside the button in the same box). */
    private boolean hasDot(String text) {
        // Takes the clickable node with that text, not the text label inside it.
        LayoutNode button = Screen.of(phone.getActivity()).find(text, node -> ModifierKt.getElements(node.getModifier()).stream()
                .anyMatch(element -> element instanceof ClickableElement));
        // The dot is a sibling of the button in the parent box.
        for (LayoutNode child : button.getParent().getChildren()) {
            for (Object element : ModifierKt.getElements(child.getModifier())) {
                // Only a background exactly equal to DANGER_COLOR counts as the dot.
                if (element instanceof BackgroundElement && ((BackgroundElement) element).getColor() == StatusColors.DANGER_COLOR) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theRailListsHomeTheServersAndPlus() {
        // The lounge's button has no text; its image is printed under it.
        assertShows(signInCleo(), "list (items 1-4 of 4):\n  [orbit]\n  []\n    " + shownImage("lounge-icon.png") + "\n  [plus]\n");
    }

    @Test
    public void homeLeavesTheServerForTheDirectRooms() {
        signInCleo();
        run("tap lounge-icon");
        String screen = run("tap orbit");
        assertShows(screen, "[users-round Weekend plans]");
        assertFalse(screen.contains("Nexus Lounge"));
        // Home clears the selected server.
        assertNull(store().selectedServerId.getValue());
    }

    @Test
    public void aServerButtonOpensTheServerWithItsUnreadDot() {
        // Ben posts before Cleo signs in, so the lounge is unread at first load.
        phone.getServer().actAs("ben").sendMessage("general", "Anyone?");
        signInCleo();
        assertTrue(hasDot("lounge-icon"));
        String screen = run("tap lounge-icon");
        assertShows(screen, "[Nexus Lounge]");
        assertShows(screen, "[hash general]");
        assertEquals(store().currentServer().name, "Nexus Lounge");
    }

    @Test
    public void aServerWithAnIconShowsItsImageOthersTheirInitials() {
        assertShows(signInCleo(), "[]\n    " + shownImage("lounge-icon.png"));
        Bootstrap b = store().getBootstrap();
        Server s = (Server) b.servers.get(0);
        // The name has leading and doubled spaces; the initials come from its words: "my cool
        // server" gives "MC".
        Server noIcon = new Server(-1, "s-plain", "  my  cool server", s.color, s.ownerId, s.isPublic, s.description, null,
                null, null, s.permissions, s.roles, s.channels, s.categories, s.members, 0);
        // The store is set directly, with no round trip to the server.
        store().setBootstrap(new Bootstrap(b.user, b.preferences, b.friends, List.of(s, noIcon), b.conversations, b.notifications, b.voice, b.online));
        assertShows(run("screen"), "  [MC]\n  [plus]");
    }

    @Test
    public void plusOpensTheAddServerDialogOnAPhone() {
        signInCleo();
        assertShows(run("tap plus"), "dialog:\n  Add a server");
    }

    @Test
    public void homesDotCountsUnreadDirectRoomsAndIncomingRequests() {
        signInCleo();
        assertFalse(hasDot("orbit"));
        phone.getServer().actAs("ben").sendMessage("Weekend plans", "Saturday?");
        run("screen");
        assertTrue(hasDot("orbit"));
        run("tap \"Weekend plans\"");
        // Opening the room and going back marks it read, which clears the dot.
        run("back");
        assertFalse(hasDot("orbit"));
        // An incoming friend request alone brings the dot back.
        phone.getServer().actAs("ben").sendFriendRequest("cleo");
        run("screen");
        assertTrue(hasDot("orbit"));
    }
}
