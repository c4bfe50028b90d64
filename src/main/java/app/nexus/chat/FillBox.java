/*
 * Draws a full-size box whose background and icon tint depend on useAccent. When true, the
 * background is AvatarKt.createGradientBrush(accent) and the logo is tinted b0.t_2.c. When false,
 * the background is a solid b0.Q_2 of theme.background and the logo takes the accent. The box
 * policy comes from t.o_2.e(U.b_2.h, false), and the logo is drawn at 26.
 */
package app.nexus.chat;

import androidx.compose.foundation.layout.FillElement;

/** Full-size box filled with the accent brush or the background color, holding an icon. */
public final class FillBox implements a2.e_2 {
    public final boolean useAccent;
    public final Palette theme;

    public FillBox(boolean useAccent, Palette theme) {
        this.useAccent = useAccent;
        this.theme = theme;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        I.p_2 composer = (I.p_2) composerObject;
        // Drawing is skipped only when the low two bits of changed equal 2 and composer.B() is
        // true. Changed 2 reaches that check, while 0, 1 or 3 always draw.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Palette theme = this.theme;
            boolean useAccent = this.useAccent;
            long accent = theme.accent;
            U.q_2 background = androidx.compose.foundation.a_2.a(
                fillMaxSize,
                useAccent ? AvatarKt.createGradientBrush(accent) : new b0.Q_2(theme.background)
            );

            app.layout.G_2 boxPolicy = t.o_2.e(U.b_2.h, false);
            int hash = composer.P;
            I.o0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, background);
            s0.k_2.c.getClass();
            s0.i_2 constructor = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, boxPolicy);
            I.d_2.R(composer, s0.j_2.e, locals);
            s0.h_2 setHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), hash)) {
                C.j_2.p(hash, composer, hash, setHash);
            }
            I.d_2.R(composer, s0.j_2.d, materialized);
            AvatarKt.TintedIcon(
                (h0.f_2) AvatarKt.logoIcon.getValue(),
                26,
                useAccent ? b0.t_2.c : accent,
                null,
                composer,
                48,
                8
            );

            // This call pairs with the composer.Y() above.
            composer.p(true);
        }
        return M1.y_2.a;
    }
}
