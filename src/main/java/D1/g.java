package D1;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged by R8: Compose foundation's LazyDslKt (i is LazyColumn) and activity-compose's BackHandler (d), beside the app's own composables. */
public final class g {
    private g() {
    }

    /** LazyColumn in its compiled form; the last int is the defaults mask (bit i: argument i takes its default). */
    public static void i(U.q_2 modifier, u.v_2 state, t.T_2 contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int mask) {
        boolean reverse = (mask & 8) == 0 && reverseLayout;
        LazyListKt.LazyColumn((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, reverse,
                (mask & 0x10) != 0 ? (reverse ? Arrangement.Bottom : Arrangement.Top)
                        : (Arrangement.Vertical) verticalArrangement,
                (mask & 0x20) != 0 ? Alignment.Start : (Alignment.Horizontal) horizontalAlignment,
                null, (mask & 0x80) != 0 || userScrollEnabled, content);
    }

    /** BackHandler(enabled, onBack) in its compiled form; it composes with the current composer. */
    public static void d(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack);
    }
}
