/*
 * Implements a two-argument composable body whose content is chosen by variant, and target is read
 * as a different type in each case. Variant 0 reads the Palette from StatusColors.LocalPalette,
 * builds a full-size backdrop from a two-color list and a shaded background, and calls k0.c_2.b
 * and k0.c_2.k inside it. Variant 1 takes the store from a MainActivity and passes it to k0.c_2.i.
 * Any other variant fills a surface with the Palette's surface color and draws the IconCache entry
 * named plus. Every branch first checks the same skip condition and returns M1.y_2.a.
 */
package app.nexus.chat;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.geometry.Offset;

import app.nexus.MainActivity;

import java.util.List;

public final class PhaseScreenContent implements a2.e_2 {
    public final int variant;

    /**
     * Holds a SocialStore, a MainActivity or a ChatColors depending on variant; a mismatched
     * pair fails with ClassCastException in h.
     */
    public final Object target;

    public PhaseScreenContent(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // a2.e_2
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                I.p_2 composer = (I.p_2) obj;
                // When obj2 masked with 3 equals 2 and composer.B() is true, nothing is drawn and
                // composer.P() runs instead.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The first entry is the accent passed through b0.t_2.b with 0.16 and the
                    // second is the plain background, which is also reused with 0.55 for the fill.
                    b0.t_2[] gradient = new b0.t_2[2];
                    Palette colors = (Palette) composer.k(StatusColors.LocalPalette);
                    U.n_2 modifier = U.n_2.b;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    long tintedAccent = b0.t_2.b(colors.accent, 0.16F);
                    gradient[0] = new b0.t_2(tintedAccent);
                    long background;
                    gradient[1] = new b0.t_2(background = colors.background);
                    List gradientColors = N1.n_2.k0(gradient);
                    U.q_2 backdrop = androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.a(fillMaxSize,
                            new b0.I_2(gradientColors, Offset.Unspecified, 1800.0F, 0)), b0.t_2.b(background, 0.55F), b0.J_2.a);
                    app.layout.G_2 measurePolicy = t.o_2.e(U.b_2.d, false);
                    // From here to composer.p(true), Y comes before the branch on composer.O, then
                    // the I.d_2.R and C.j_2.p calls follow, and child content comes last; children
                    // must stay between Y and p(true).
                    int keyHash = composer.P;
                    I.o0_2 locals = composer.m();
                    U.q_2 materialized = U.a_2.d(composer, backdrop);
                    s0.k_2.c.getClass();
                    s0.i_2 factory = s0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.R(composer, s0.j_2.f, measurePolicy);
                    I.d_2.R(composer, s0.j_2.e, locals);
                    s0.h_2 setKeyHash = s0.j_2.g;
                    // keyHash is stored through C.j_2.p only when composer.O is true or the value
                    // from composer.K() differs from it.
                    if (composer.O || !b2.j_2.a(composer.K(), keyHash)) {
                        C.j_2.p(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.R(composer, s0.j_2.d, materialized);
                    SocialStore nexusViewModel = (SocialStore) this.target;
                    // The session value is read at composition time and passed with the label
                    // phase; its content is a ListSectionItem of variant 0 over the same store.
                    k0.c_2.b((SessionState) nexusViewModel.session.getValue(), U.a_2.b(modifier, new t.H_2(3, 4)), null, "phase",
                            Q.f_2.b(1020000302, new ListSectionItem(0, nexusViewModel), composer), composer, 27648);
                    k0.c_2.k(nexusViewModel, composer, 0);
                    composer.p(true);
                }
                return M1.y_2.a;
            }
            case 1: {
                I.p_2 composer2 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    SocialStore store = ((MainActivity) this.target).store;
                    // An unset store reaches b2.j_2.i with the name store; the throw null after it
                    // ends the method with a NullPointerException if that call returns.
                    if (store == null) {
                        b2.j_2.i("store");
                        throw null;
                    }
                    k0.c_2.i(store, composer2, 0);
                }
                return M1.y_2.a;
            }
            default: {
                I.p_2 composer3 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    Palette colors = (Palette) this.target;
                    C2.a_2 shape = b0.J_2.a;
                    U.q_2 surface = androidx.compose.foundation.a_2.b(fillMaxSize, colors.surface, shape);
                    app.layout.G_2 measurePolicy = t.o_2.e(U.b_2.h, false);
                    int keyHash = composer3.P;
                    I.o0_2 locals = composer3.m();
                    U.q_2 materialized = U.a_2.d(composer3, surface);
                    s0.k_2.c.getClass();
                    s0.i_2 factory = s0.j_2.b;
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(factory);
                    } else {
                        composer3.h0();
                    }
                    I.d_2.R(composer3, s0.j_2.f, measurePolicy);
                    I.d_2.R(composer3, s0.j_2.e, locals);
                    s0.h_2 setKeyHash = s0.j_2.g;
                    if (composer3.O || !b2.j_2.a(composer3.K(), keyHash)) {
                        C.j_2.p(keyHash, composer3, keyHash, setKeyHash);
                    }
                    I.d_2.R(composer3, s0.j_2.d, materialized);
                    // The icon is looked up in IconCache under plus with the given path and drawn
                    // at size 22 with b0.t_2.c.
                    AvatarKt.TintedIcon(IconCache.icon("plus", "M5 12h14 M12 5v14"), 22, b0.t_2.c, null, composer3, 432, 8);
                    composer3.p(true);
                }
                return M1.y_2.a;
            }
        }
    }
}
