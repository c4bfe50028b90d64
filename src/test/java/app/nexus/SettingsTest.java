package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import app.nexus.chat.Palette;
import app.nexus.chat.PaletteFactory;
import app.nexus.chat.StateSetter;
import app.nexus.chat.StatusColors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.Screen;

import org.junit.Test;

/** The settings screen (a tap on one's own name at the foot of the sidebar): its four tabs. */
public class SettingsTest extends AppTest {
    private String openSettings() {
        signIn("ava");
        return run("tap \"Ava Reyes\"");
    }

    private String me() {
        return phone.getServer().actAs("ava").bootstrap();
    }

    @Test
    public void theTabsSwitchBetweenProfileStatusLookAndAccount() {
        // The open tab is printed without brackets.
        assertShows(openSettings(), "  Profile\n  [Status]\n  [Look]\n  [Account]\n");
        assertShows(run("tap Status"), "  [Profile]\n  Status\n  [Look]\n  [Account]\n  [Online check]");
        assertShows(run("tap Look"), "THEME\n  [Amethyst]\n  [Midnight]\n  [Graphite]\n  ACCENT");
        assertShows(run("tap Account"), "Signed in as ava");
    }

    @Test
    public void theBackArrowClosesTheSettings() {
        assertShows(openSettings(), "dialog:\n  [arrow-left]\n  Settings");
        assertFalse(run("tap arrow-left").contains("Settings"));
    }

    @Test
    public void theProfileTabShowsTheUserAndTheirFields() {
        assertShows(openSettings(), "  A\n  Ava Reyes\n  ava\n  NAME\n  [field NAME] Ava Reyes\n  PRONOUNS\n"
                + "  [field PRONOUNS] she/her\n  BIO\n  [field BIO] Runs the lounge.");
    }

    @Test
    public void saveSendsTheTrimmedProfileAndNeedsAName() {
        openSettings();
        // A name of only a space leaves Save disabled, so the name is checked trimmed.
        Screen.of(phone.getActivity()).type("Name", " ", true);
        assertShows(run("screen"), "[Save] (disabled)");
        run("type Name \"Ava R \"");
        // Typing appends, so the bio becomes "Runs the lounge. Hi".
        run("type Bio \" Hi\"");
        String screen = run("tap Save");
        assertShows(screen, "Saved");
        assertShows(screen, "[A Ava R @ava]");
        // " Ava R " is saved as "Ava R"; the pronouns are unchanged.
        assertShows(me(), "\"displayName\":\"Ava R\",\"pronouns\":\"she/her\",\"bio\":\"Runs the lounge. Hi\"");
    }

    @Test
    public void aStatusRowSetsTheAvailability() {
        openSettings();
        run("tap Status");
        // Busy is stored as "dnd".
        assertShows(run("tap Busy"), "  [Online]\n  [Idle]\n  [Busy check]");
        assertShows(me(), "\"availability\":\"dnd\"");
    }

    @Test
    public void theStatusNoteIsSavedTrimmed() {
        openSettings();
        run("tap Status");
        run("type Note \" Lunch \"");
        assertShows(run("tap Save"), "Saved");
        assertShows(me(), "\"statusText\":\"Lunch\"");
    }

    @Test
    public void theSavedLineGoesAwayAfterAWhile() throws InterruptedException {
        openSettings();
        assertShows(run("tap Save"), "Saved");
        // Longer than the Saved line stays on screen.
        Thread.sleep(3700);
        assertFalse(run("screen").contains("Saved"));
    }

    @Test
    public void aThemeTileSavesTheTheme() {
        openSettings();
        run("tap Look");
        run("tap Midnight");
        assertShows(me(), "\"theme\":\"midnight\"");
    }

    @Test
    public void anAccentSwatchSetsTheAccentAndTheCrossClearsIt() {
        openSettings();
        run("tap Look");
        run("tap \"\"");
        assertShows(me(), "\"accent\":\"#9d68e4\"");
        run("tap x");
        assertShows(me(), "\"accent\":\"\"");
    }

    @Test
    public void theAccountLinksOpenThePortalPages() {
        openSettings();
        run("tap Account");
        // The pages open outside the app through a VIEW intent.
        String opens = "(the app opens android.intent.action.VIEW https://portal.example/";
        assertShows(run("tap Security"), opens + "app)");
        assertShows(run("tap Privacy"), opens + "safety)");
        assertShows(run("tap Terms"), opens + "terms)");
    }

    @Test
    public void theAccountTabShowsTheVersion() {
        openSettings();
        assertShows(run("tap Account"), "Nexus 1.1.0 · Android\n  [Logout]");
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheSignIn() {
        openSettings();
        run("tap Account");
        // Sign in is disabled because the fields are empty.
        assertShows(run("tap Logout"), "[Sign in] (disabled)\n[Create an account]");
        assertShows(run("screen"), "USERNAME OR EMAIL");
    }

    /** Name and pronouns keep 40 characters, the bio 240, the status note 80; longer input is cut. */
    @Test
    public void theFieldsCutLongInput() {
        String long300 = "x".repeat(300);
        // Each pair is a StateSetter kind and the length it keeps.
        int[][] caps = {{10, 40}, {11, 40}, {12, 240}, {13, 80}};
        for (int[] kindCap : caps) {
            MutableState<String> field = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            // 300 characters are cut to the kind's cap.
            new StateSetter(field, kindCap[0]).i(long300);
            assertEquals("kind " + kindCap[0], kindCap[1], field.getValue().length());
            // A new setter on the same field: short input replaces the whole value and is kept as
            // it is.
            new StateSetter(field, kindCap[0]).i("short");
            assertEquals("short", field.getValue());
        }
    }

    /** Each theme has its own palette; an unknown name gets the first one, amethyst. */
    @Test
    public void eachThemeNameHasItsPalette() {
        assertEquals(StatusColors.colorFromHex("#6d8cff", 0.0), PaletteFactory.paletteFor("midnight").accent);
        assertEquals(StatusColors.colorFromHex("#8e8ea0", 0.0), PaletteFactory.paletteFor("graphite").accent);
        Palette amethyst = PaletteFactory.paletteFor("amethyst");
        assertEquals(StatusColors.colorFromHex("#9d68e4", 0.0), amethyst.accent);
        // "sepia" is no theme, so it gets amethyst's palette.
        assertEquals(amethyst.background, PaletteFactory.paletteFor("sepia").background);
        assertNotEquals(amethyst.background, PaletteFactory.paletteFor("midnight").background);
        assertEquals(3, Palette.themeNames.size());
    }
}
