package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.SnapshotStateKt;

import app.nexus.chat.ApiClient;
import app.nexus.chat.LaunchOnceAction;
import app.nexus.chat.StateSetter;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

/** The screens before the app: sign in, a new account, the code step, the waitlist; the session kept. */
public class SignInTest extends AppTest {
    @Test
    public void aWrongPasswordSaysSoAndTheRightOneOpensTheApp() {
        run("type Username ava");
        // One character short of the password; the later "type Password 1" adds to the field to
        // make ava-pass-1.
        run("type Password ava-pass-");
        assertShows(run("tap \"Sign in\""), "Wrong username or password.");
        run("type Password 1");
        assertShows(run("tap \"Sign in\""), "[A Ava Reyes @ava]");
    }

    @Test
    public void anAccountIsCreatedOnceTheTermsAreAcceptedAndTheirLinksOpen() {
        run("tap \"Create an account\"");
        // The Guidelines link can be opened before the account exists; it only fires a VIEW
        // intent.
        assertShows(run("tap Guidelines"), "(the app opens android.intent.action.VIEW https://portal.example/guidelines)");
        run("type Username zed");
        run("type Email zed@nexus.test");
        run("type Password zed-pass-1");
        // Create account is refused until the terms box is ticked.
        assertShows(run("tap \"Create account\""), "Accept the terms to go on.");
        assertShows(run("tap \"I accept the\""), "[square-check I accept the]");
        assertShows(run("tap \"Create account\""), "[Z zed @zed]");
        phone.getServer().actAs("zed");
    }

    @Test
    public void aSecondStepAccountSignsInWithItsCodeAfterAWrongOne() {
        assertShows(signIn("cleo"), "[field CODE]");
        run("type Code 111111");
        assertShows(run("tap Verify"), "That code is not right.");
        // Six Del presses clear the six digits of the wrong code before the right one is typed.
        for (int i = 0; i < 6; i++) {
            run("key Del");
        }
        run("type Code 424242");
        assertShows(run("tap Verify"), "Cleo Park");
    }

    @Test
    public void aWaitlistedAccountWaitsAndCanLogOut() {
        assertShows(signIn("dara"), "You're on the waitlist");
        assertShows(run("tap \"Check again\""), "You're on the waitlist");
        assertShows(run("tap Logout"), "[Sign in] (disabled)");
        run("back");
        // After Logout and a relaunch, the app still shows the sign-in form: no session is kept.
        assertShows(run("resume"), "[Sign in] (disabled)");
    }

    @Test
    public void checkAgainLetsAWaitlistedAccountInOnceTheServerDoes() {
        signIn("dara");
        // The server lets dara in, but the screen only changes after Check again asks it.
        phone.getServer().actAs("dara").leaveWaitlist();
        assertShows(run("tap \"Check again\""), "[orbit]");
    }

    @Test
    public void theSessionOutlivesTheApp() {
        signIn("ava");
        run("back");
        String screen = run("resume");
        assertShows(screen, "[A Ava Reyes @ava]");
        // No sign-in form after the relaunch: the stored session opened the app directly.
        assertFalse(screen.contains("Sign in"));
    }

    /** The form's button starts one submit at a time: a second tap while busy starts nothing. */
    @Test
    public void aSecondTapWhileBusyStartsNothing() {
        // A plain scope on Main, so every job the action launches is a child of this scope's Job
        // and can be counted below.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        I.d0_2 busy = state(false);
        LaunchOnceAction submit = new LaunchOnceAction(scope, busy, state(null), store(), state(false), state("ava"),
                state(""), state(""), state(""), state("ava-pass-1"), state(false));
        submit.a();
        // Busy is already true from the first call, so this call must start nothing; the child
        // count stays 1.
        submit.a();
        assertEquals(1, SequencesKt.count(JobKt.getJob(scope.getCoroutineContext()).getChildren()));
        assertEquals(true, busy.getValue());
        // Running the screen lets the submit finish; it clears busy afterwards.
        assertShows(run("screen"), "[A Ava Reyes @ava]");
        assertEquals(false, busy.getValue());
    }

    private static I.d0_2 state(Object value) {
        // Uses the same structural equality policy that mutableStateOf takes by default.
        return (I.d0_2) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The code step's field keeps the digits only, at most 8 (StateSetter kind 2). */
    @Test
    public void theCodeKeepsEightDigitsAtMost() {
        I.d0_2 code = state("");
        StateSetter setter = new StateSetter(code, 2);
        // The space and the dash are dropped: "42 42-42" becomes 424242.
        setter.i("42 42-42");
        assertEquals("424242", code.getValue());
        // Ten digits are cut to the first eight.
        setter.i("1234567890");
        assertEquals("12345678", code.getValue());
        // With no digits, nothing is left, so the field becomes empty.
        setter.i("abc");
        assertEquals("", code.getValue());
    }

    /** The session answers: {} is signed out; the code step; socialEnabled left out is not the waitlist. */
    @Test
    public void sessionAnswersDecodeWithTheirDefaults() {
        SessionResponse signedOut = decode("{}");
        assertNull(signedOut.user);
        assertFalse(signedOut.mfaRequired);
        SessionResponse codeStep = decode("{\"mfaRequired\":true,\"challenge\":\"c1\"}");
        assertTrue(codeStep.mfaRequired);
        assertEquals("c1", codeStep.challenge);
        SessionResponse in = decode("{\"user\":{\"id\":\"u1\",\"username\":\"ada\"}}");
        // A missing socialEnabled decodes as null, not false, so it is not read as the waitlist.
        assertNull(in.socialEnabled);
        assertEquals(Boolean.FALSE, decode("{\"user\":{\"id\":\"u1\",\"username\":\"ada\"},\"socialEnabled\":false}").socialEnabled);
    }

    private static SessionResponse decode(String text) {
        return (SessionResponse) ApiClient.json.decodeFromString(SessionResponse.Companion.serializer(), text);
    }
}
