package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.nexus.Member;
import app.nexus.Server;
import app.nexus.chat.MemberRowLambda;
import app.nexus.chat.ReadyScreenKt;
import app.nexus.chat.RecomposeUpdater;
import app.nexus.chat.RowComposable;
import app.nexus.chat.SocialStore;
import app.nexus.chat.SwitchComposable;
import app.nexus.chat.RailButtonLambda;

import coil3.compose.AsyncImageKt;

import kotlin.Unit;

/**
 * Merged by R8: coil-compose's AsyncImage (a), beside kotlin helpers and the app's own composables
 * (their bodies are in ReadyScreen.kt) and the setters of its Boolean states (p, r).
 */
public final class a_2 {
    private a_2() {
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale). */
    public static void a(String model, Object contentDescription, Object modifier, app.layout.K_2 contentScale,
            Composer composer, int changed) {
        AsyncImageKt.AsyncImage(model, (String) contentDescription, (Modifier) modifier, (ContentScale) contentScale);
    }

    /** The signed-in screen. */
    public static void q(SocialStore store, I.p_2 composer, int changed) {
        composer.W(-1364012306);
        ReadyScreenKt.ReadyScreen(store);
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchComposable(store, changed, 5);
        }
    }

    /** A button of the server rail showing content, with an unread dot when badge. */
    public static void n(boolean selected, boolean badge, a2.a_2 onClick, Q.a_2 content, I.p_2 composer, int changed) {
        composer.W(1551964375);
        ReadyScreenKt.RailItem(selected, badge, onClick, () -> {
            content.h(composer, 0);
            return Unit.INSTANCE;
        });
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RailButtonLambda(selected, badge, onClick, content, changed);
        }
    }

    /** A member of the member list; offline members are dimmed. */
    public static void j(SocialStore store, Server server, Member member, a2.c_2 onClick, boolean offline,
            I.p_2 composer, int changed, int defaults) {
        composer.W(-1905338742);
        ReadyScreenKt.MemberRow(store, server, member, onClick, offline);
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MemberRowLambda(store, server, member, onClick, offline, changed, defaults);
        }
    }

    /** A panel with nothing but text ("Pick a channel"). */
    public static void g(String text, I.p_2 composer, int changed) {
        ReadyScreenKt.EmptyState(text);
    }

    /** A thin line between parts of a pane. */
    public static void h(I.p_2 composer, int changed) {
        composer.W(-1180394917);
        ReadyScreenKt.Divider();
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RowComposable(changed, 1);
        }
    }

    /** The back arrow of a pane shown full screen on narrow layouts. */
    public static void l(a2.a_2 onBack, I.p_2 composer, int changed) {
        composer.W(-429411296);
        ReadyScreenKt.BackButton(onBack);
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RecomposeUpdater(changed, 1, onBack);
        }
    }

    public static void p(I.d0_2 state, boolean value) {
        state.setValue(value);
    }

    public static void r(I.d0_2 state, boolean value) {
        state.setValue(value);
    }
}
