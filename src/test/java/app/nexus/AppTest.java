package app.nexus;

import static org.junit.Assert.assertTrue;

import app.nexus.chat.SocialStore;
import app.nexus.chat.UrlLauncher;

import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.PhoneSession;

/**
 * Runs the real MainActivity on the phone stand-in against a fresh chat server stand-in, and acts
 * through the screen as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected PhoneSession phone;

    @Before
    public void openApp() {
        // The store outlives an activity on purpose (UrlLauncher.viewModel); each test starts anew.
        UrlLauncher.viewModel = null;
        // A new PhoneSession per test, so every test starts from the sign-in screen.
        phone = new PhoneSession();
    }

    @After
    public void closeApp() {
        phone.close();
        // UrlLauncher.scope outlives the activity, so work left on it is cancelled here; only its
        // children go, and the scope stays usable for the next test.
        JobKt.cancelChildren(UrlLauncher.scope.getCoroutineContext(), null);
    }

    /** Does a phone command and answers the screen that follows. */
    protected String run(String command) {
        return phone.run(command);
    }

    /** Signs in with a seeded account (the password is ACCOUNT-pass-1) and closes the release notes. */
    protected String signIn(String account) {
        run("type Username " + account);
        run("type Password " + account + "-pass-1");
        String screen = run("tap \"Sign in\"");
        // The release notes do not always appear; without them the screen after Sign in is
        // returned as it is.
        if (screen.contains("[Close]")) {
            screen = run("tap Close");
        }
        return screen;
    }

    /** cleo signs in with her second-step code and closes the release notes. */
    protected String signInCleo() {
        // Cleo's account asks for a code after the password, so her release notes come only after
        // Verify, and Close is tapped every time.
        signIn("cleo");
        run("type Code 424242");
        run("tap Verify");
        return run("tap Close");
    }

    /** Opens a channel of the seeded server "Nexus Lounge" (on a phone: the server, then the channel). */
    protected String openChannel(String channel) {
        // On a phone the server's channels appear only after its icon is tapped.
        run("tap lounge-icon");
        return run("tap " + channel);
    }

    /** The app's store, the view model the activity shows. */
    protected static SocialStore store() {
        return UrlLauncher.viewModel;
    }

    /** How the screen shows the chat server stand-in's seed picture FILE, loaded. */
    protected String shownImage(String file) {
        return "<image " + phone.getBaseUrl() + "/api/social/media/" + file + " shown>";
    }

    protected static void assertShows(String screen, String text) {
        // The message carries the whole screen, so a failure shows what was there instead.
        assertTrue("expected \"" + text + "\" on:\n" + screen, screen.contains(text));
    }
}
