package app.nexus;

import static org.junit.Assert.assertFalse;

import app.nexus.chat.RequestException;
import app.nexus.chat.SafeLaunch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The status line over every screen: what went wrong, for a few seconds. */
public class StatusLineTest extends AppTest {
    @Test
    public void aRefusedRequestShowsOnTheStatusLineForAWhile() throws InterruptedException {
        signIn("ava");
        assertShows(run("open https://chat.example/app/invite/nope"), "This invite is invalid or has expired.");
        // 3600 ms is longer than a status stays up, so the message must be gone by now.
        Thread.sleep(3600);
        assertFalse(run("screen").contains("This invite is invalid"));
    }

    /** A failure shows its message (or a general one); a newer status outlasts the older one's time. */
    @Test
    public void failuresBecomeTheStatusAndANewerOneStays() throws InterruptedException {
        signIn("ava");
        fail(new RequestException("That username is taken.", 409));
        assertShows(run("screen"), "That username is taken.");
        Thread.sleep(2000);
        run("screen"); // the phone's clock catches up before the new status
        // An exception with no message shows the general text.
        fail(new IllegalStateException());
        Thread.sleep(2000);
        // 2000 ms after the newer status it still shows, although the first one's time has run
        // out.
        assertShows(run("screen"), "Something went wrong.");
        Thread.sleep(1700);
        // 3700 ms after it was set, the newer status is gone.
        assertFalse(run("screen").contains("Something went wrong."));
    }

    private static void fail(Exception failure) throws InterruptedException {
        // runBlocking waits for SafeLaunch to finish, so the status is set before the next screen
        // is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new SafeLaunch(c -> {
            throw sneaky(failure);
        }, store()).run(done));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable failure) throws T {
        // The cast is unchecked and T is erased, so a checked exception escapes the lambda without
        // being declared.
        throw (T) failure;
    }
}
