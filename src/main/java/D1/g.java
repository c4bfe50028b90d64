package D1;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.nexus.chat.ReadyScreenKt;
import app.nexus.chat.SocialStore;
import app.nexus.chat.SwitchComposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged by R8: Compose foundation's LazyDslKt (i is LazyColumn) and activity-compose's BackHandler
 * (d), beside the app's own composables (g the home view, b its add-friend form; their bodies are in
 * ReadyScreen.kt).
 */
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

    /** Home with no room open: the friends; onBack is given on narrow layouts only. */
    public static void g(SocialStore store, a2.a_2 onBack, a2.c_2 onMessage, a2.c_2 onProfile, Composer composer,
            int changed) {
        ReadyScreenKt.HomeView(store, onBack, onMessage, onProfile);
    }

    /** The add-friend form of the home view. */
    public static void b(SocialStore store, I.p_2 composer, int changed) {
        composer.W(1007346390);
        ReadyScreenKt.AddFriendForm(store);
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchComposable(store, changed, 3);
        }
    }
}
