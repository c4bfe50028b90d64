package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;


import androidx.compose.foundation.BackgroundElement;
import androidx.compose.ui.ModifierKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.Screen;

import app.nexus.chat.ApiClient;
import app.nexus.chat.ChatOrderComparator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The channel sidebar: a server's banner and channels by category, or at Home the Friends entry and the direct rooms. */
public class SidebarTest extends AppTest {
    /**
     * Decodes with the app's own ApiClient.json, so these tests parse JSON under the same settings
     * as the app.
     */
    private static Object decode(kotlinx.serialization.KSerializer serializer, String json) {
        return ApiClient.json.decodeFromString(serializer, json);
    }

    @Test
    public void aServersChannelsShowUnderTheirCategories() {
        signInCleo();
        // Welcome sits above the TEXT CHANNELS header because a channel with no category is listed
        // before any category.
        assertShows(run("tap lounge-icon"), "[hash welcome]\n  TEXT CHANNELS\n  [hash general]\n");
    }

    @Test
    public void aChannelOpensFullScreenOnAPhone() {
        signInCleo();
        run("tap lounge-icon");
        String screen = run("tap general");
        assertShows(screen, "Anything goes");
        // Full screen on a phone: nothing on the screen shows [orbit] once the channel is open.
        assertFalse(screen.contains("[orbit]"));
        assertEquals("general", store().currentRoom().name);
    }

    @Test
    public void aVoiceChannelOnlySaysWhereVoiceIs() {
        signInCleo();
        assertShows(run("tap lounge-icon"), "VOICE CHANNELS\n  [volume-2 Hangout]");
        String screen = run("tap Hangout");
        assertShows(screen, "Voice is on Mac, iPhone and web for now");
        // A voice channel opens no room; it only shows the notice, and currentRoom stays null.
        assertNull(store().currentRoom());
    }

    /**
     * The wide-screen qualifiers keep the sidebar on screen beside the open room, so Friends can
     * be tapped while a room is open.
     */
    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void theFriendsEntryLeavesTheOpenRoomForFriends() {
        signInCleo();
        run("tap \"Weekend plans\"");
        String screen = run("tap Friends");
        assertShows(screen, "[Add friend]");
        assertEquals("home:friends", store().currentRoute());
    }

    @Test
    public void directRoomsShowNewestFirstWithTheirUnreadCount() {
        // Ben's message is sent before Cleo signs in, so his room is the newest and shows an
        // unread count of 1.
        phone.getServer().actAs("ben").sendMessage("cleo", "Hi Cleo");
        assertShows(signInCleo(), "MESSAGES\n  [plus]\n  [Ben Okafor 1]\n    " + shownImage("ben-avatar.png") + "\n  [users-round Weekend plans]");
    }

    @Test
    public void theBannerShowsTheServersPictureAndName() {
        signInCleo();
        assertShows(run("tap lounge-icon"), "[Nexus Lounge]\n  " + shownImage("lounge-banner.png"));
    }

    /** The background of the row showing TEXT (an open room's row is tinted). */
    private long rowBackground(String text) {
        LayoutNode row = Screen.of(phone.getActivity()).find(text, node -> true);
        for (Object element : ModifierKt.getElements(row.getModifier())) {
            if (element instanceof BackgroundElement) {
                return ((BackgroundElement) element).getColor();
            }
        }
        // A row with no background fails the test instead of being compared against a made-up
        // default colour.
        throw new AssertionError("no background on " + text);
    }

    @Test
    @Config(qualifiers = "w1200dp-h800dp")
    public void aChannelRowShowsALockWhenPrivateAndIsMarkedWhileOpen() {
        signIn("ava");
        String screen = run("tap lounge-icon");
        assertShows(screen, "[hash general]");
        assertShows(screen, "[lock moderators]");
        run("tap general");
        assertEquals(b0.t_2.f, rowBackground("lock moderators"));
        assertNotEquals(b0.t_2.f, rowBackground("hash general"));
    }

    @Test
    public void directRoomsGoNewestFirstAndRoomsWithoutMessagesLast() {
        // Quiet has no lastMessage. New (createdAt 2000) is newer than old (1000), so the expected
        // order is new, old, quiet.
        String rooms = "[{\"id\":\"quiet\",\"name\":\"quiet\"},"
                + "{\"id\":\"old\",\"name\":\"old\",\"lastMessage\":{\"id\":\"m1\",\"roomId\":\"old\",\"createdAt\":1000}},"
                + "{\"id\":\"new\",\"name\":\"new\",\"lastMessage\":{\"id\":\"m2\",\"roomId\":\"new\",\"createdAt\":2000}}]";
        // The sort runs on a copy, so the decoded list is left as it came.
        List<Room> sorted = new ArrayList<>((List<Room>) decode(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(Room.Companion.serializer()), rooms));
        sorted.sort(new ChatOrderComparator(6));
        assertEquals(List.of("new", "old", "quiet"), sorted.stream().map(room -> room.id).toList());
    }

    @Test
    public void channelsGroupUncategorisedFirstThenCategoriesByPosition() {
        // The categories are out of order (c2 at 2 comes before c1 at 1). Channel lost points at a
        // category "gone" that does not exist, x has no position, and Empty has no channels.
        Server server = (Server) decode(Server.Companion.serializer(), "{\"id\":\"s\",\"name\":\"S\","
                + "\"categories\":[{\"id\":\"c2\",\"name\":\"Second\",\"position\":2},{\"id\":\"c1\",\"name\":\"First\",\"position\":1},"
                + "{\"id\":\"c3\",\"name\":\"Empty\",\"position\":3}],"
                + "\"channels\":[{\"id\":\"b\",\"name\":\"b\",\"categoryId\":\"c1\",\"position\":2},{\"id\":\"a\",\"name\":\"a\",\"categoryId\":\"c1\",\"position\":1},"
                + "{\"id\":\"lost\",\"name\":\"lost\",\"categoryId\":\"gone\",\"position\":5},{\"id\":\"top\",\"name\":\"top\",\"position\":0},"
                + "{\"id\":\"x\",\"name\":\"x\",\"categoryId\":\"c2\"}]}");
        List<String> sections = new ArrayList<>();
        for (Object section : server.groupChannels()) {
            Pair<?, ?> pair = (Pair<?, ?>) section;
            // A null category stands for the uncategorised section and prints as "-".
            StringBuilder line = new StringBuilder(pair.getFirst() == null ? "-" : ((Category) pair.getFirst()).name).append(':');
            for (Object room : (List<?>) pair.getSecond()) {
                line.append(' ').append(((Room) room).id);
            }
            sections.add(line.toString());
        }
        // Lost falls back to the uncategorised section after top (position 0 before 5). First
        // comes before Second by position, a comes before b, and Empty is still listed with no
        // channels.
        assertEquals(List.of("-: top lost", "First: a b", "Second: x", "Empty:"), sections);
    }

    @Test
    public void aChannelIsPrivateWhenEveryoneIsDeniedOnItOrItsCategory() {
        // The role with isDefault is the everyone role ("all"). Mod is an ordinary role.
        String roles = "\"roles\":[{\"id\":\"mod\",\"name\":\"Moderator\",\"position\":1},{\"id\":\"all\",\"name\":\"everyone\",\"isDefault\":true}],";
        Server server = (Server) decode(Server.Companion.serializer(), "{\"id\":\"s\",\"name\":\"S\"," + roles
                + "\"categories\":[{\"id\":\"hidden\",\"name\":\"Hidden\",\"overwrites\":[{\"roleId\":\"all\",\"deny\":1}]},{\"id\":\"open\",\"name\":\"Open\"}]}");
        // Pairs of room JSON and the expected isPrivate. Allowing bit 1 on everyone does not
        // cancel denying it. A deny on mod alone, or a deny of bit 2 only, leaves the room open. A
        // room in Hidden inherits its deny unless it allows bit 1 itself.
        String[] cases = {
            "{\"id\":\"r\",\"name\":\"r\"}", "false",
            "{\"id\":\"r\",\"name\":\"r\",\"allowedRoleId\":\"mod\"}", "true",
            "{\"id\":\"r\",\"name\":\"r\",\"overwrites\":[{\"roleId\":\"all\",\"deny\":1,\"allow\":1}]}", "true",
            "{\"id\":\"r\",\"name\":\"r\",\"overwrites\":[{\"roleId\":\"mod\",\"deny\":1}]}", "false",
            "{\"id\":\"r\",\"name\":\"r\",\"overwrites\":[{\"roleId\":\"all\",\"deny\":2}]}", "false",
            "{\"id\":\"r\",\"name\":\"r\",\"categoryId\":\"hidden\"}", "true",
            "{\"id\":\"r\",\"name\":\"r\",\"categoryId\":\"hidden\",\"overwrites\":[{\"roleId\":\"all\",\"allow\":1}]}", "false",
            "{\"id\":\"r\",\"name\":\"r\",\"categoryId\":\"open\"}", "false",
        };
        for (int i = 0; i < cases.length; i += 2) {
            // The room's JSON is the failure message, so a failing case names itself.
            assertEquals(cases[i], Boolean.parseBoolean(cases[i + 1]), server.isPrivate((Room) decode(Room.Companion.serializer(), cases[i])));
        }
    }
}
