package app.nexus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.nexus.chat.DebouncedSearch;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;

/** Searching the messages of the open room. */
public class RoomSearchTest extends AppTest {
    @Test
    public void searchOpensFromTheHeaderAndClosesWithItsX() {
        signIn("ava");
        openChannel("general");
        // The field's placeholder names the open room.
        assertShows(run("tap search"), "dialog:\n  Search\n  [x]\n  [field Search #general] ");
        assertFalse(run("tap x").contains("dialog:"));
    }

    @Test
    public void resultsShowTheMatchingMessagesAndOpeningOneClosesTheSearch() {
        phone.getServer().actAs("ben").sendMessage("general", "the blue door");
        signIn("ava");
        openChannel("general");
        run("tap search");
        assertShows(run("type Search blue"), "[Ben Okafor Today ");
        assertFalse(run("tap \"Ben Okafor Today\"").contains("dialog:"));
    }

    @Test
    public void queryNeedsTwoLettersAndKeepsAtMostAHundred() {
        phone.getServer().actAs("ben").sendMessage("general", "the blue door");
        signIn("ava");
        openChannel("general");
        run("tap search");
        assertShows(run("type Search b"), "Type at least 2 letters.");
        // Typing appends, so the query is now "bl".
        assertShows(run("type Search l"), "the blue door]");
        // "blzzz" matches nothing.
        assertShows(run("type Search zzz"), "No results.");
        // "blzzz" plus 150 x is 155 characters; it is cut to 100, which leaves "blzzz" and 95 x.
        assertShows(run("type Search " + "x".repeat(150)), "] blzzz" + "x".repeat(95) + "\n");
    }

    /** Typing again cancels the search at the server: the cancellation is no status and no results. */
    @Test
    public void aSearchCancelledAtTheServerShowsNothing() {
        signIn("ava");
        openChannel("general");
        MutableState<String> query = SnapshotStateKt.mutableStateOf("blue", SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> results = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // The raw cast lets the Object-typed state fit the constructor's parameter.
        DebouncedSearch search = new DebouncedSearch(query, (MutableState) results, store(), store().currentRoom());
        // Launching on the main dispatcher lets the main looper drive the search.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, search);
        // 300 ms is past the debounce, so the request is in flight.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the wait is over, the request goes
        // Cancelling the job stands in for typing again.
        job.cancel(null);
        run("screen");
        // A cancellation must not show up as an error status.
        assertNull(store().statusMessage.getValue());
        assertNull(results.getValue());
    }
}
