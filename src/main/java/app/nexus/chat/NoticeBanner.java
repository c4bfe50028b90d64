/*
 * Draws a bordered card holding a column. When title is non-null, a header row shows the title
 * beside a close icon whose click calls onClick. In every case the onDismiss lambda is then
 * composed inside the column with the column scope. The field named onDismiss serves as the card's
 * content, not as a click handler.
 */
package app.nexus.chat;

public final class NoticeBanner implements a2.e_2 {
    public final Palette colors;
    public final String title;
    public final Q.a_2 onDismiss;
    public final a2.a_2 onClick;

    public NoticeBanner(Palette colors, String title, Q.a_2 onDismiss, a2.a_2 onClick) {
        this.colors = colors;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
    }

    @Override // a2.e_2
    public final Object h(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        // With the low two flag bits equal to 2 and composer.B() true, only composer.P() runs;
        // flags 2 qualify, while 0 or 3 do not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            U.n_2 modifier = U.n_2.b;
            U.q_2 sized = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.l(modifier, 460)
                    .d(androidx.compose.foundation.layout.c_2.a), 0.0F, 640, 1);
            // Radius 14 serves both the card's rounded shape and the value new t.g(radius) given
            // to the column policy.
            float radius = 14;
            U.q_2 clipped = L2.d_2.p(sized, y.e_2.a(radius));
            Palette colors = this.colors;
            // Fill, a 1-width Palette.subtleBorder() border, k0.c_2.Q with a value from the
            // composer, then spacing of 20 are applied in that order.
            U.q_2 cardModifier = androidx.compose.foundation.layout.a_2.e(k0.c_2.Q(L2.l_2.w(androidx.compose.foundation.a_2.b(clipped,
                    colors.background, b0.J_2.a), 1, Palette.subtleBorder(), y.e_2.a(radius)), k0.c_2.L(composer)), 20);
            t.b_2 arrangement = t.j_2.a;
            // Column holding the optional title row and the content
            t.u_2 columnPolicy = t.s_2.a(new t.g(radius), U.b_2.p, composer, 6);
            int columnKey = composer.P;
            I.o0_2 columnLocals = composer.m();
            U.q_2 columnModifier = U.a_2.d(composer, cardModifier);
            s0.k_2.c.getClass();
            // The one constructor and the setter keys below are reused for the column, the title
            // row and the close box.
            s0.i_2 constructor = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            s0.h_2 setMeasurePolicy = s0.j_2.f;
            I.d_2.R(composer, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.R(composer, setLocals, columnLocals);
            s0.h_2 setKey = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), columnKey)) {
                C.j_2.p(columnKey, composer, columnKey, setKey);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.R(composer, setModifier, columnModifier);
            t.v_2 columnScope = t.v_2.a_3;
            composer.U(879787222);
            String title = this.title;
            // A null title skips the header row entirely.
            if (title != null) {
                U.h_2 centerVertically = U.b_2.n;
                t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                I.o0_2 rowLocals = composer.m();
                U.q_2 rowModifier = U.a_2.d(composer, modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setMeasurePolicy, rowPolicy);
                I.d_2.R(composer, setLocals, rowLocals);
                if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                    C.j_2.p(rowKey, composer, rowKey, setKey);
                }
                I.d_2.R(composer, setModifier, rowModifier);
                t.a0_2 rowScope = t.a0_2.a_3;
                long fontSize = d2.a_2.r(20);
                G0.k_2 weight = G0.k_2.i;
                // The title is size 20 with weight G0.k_2.i and takes rowScope.a(true), while the
                // close box after it takes no such modifier.
                F.Y_2.b(title, rowScope.a(true), colors.text, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131024);
                // Close button
                U.q_2 closeModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(L2.d_2.p(modifier,
                        y.e_2.a), false, null, this.onClick, 7), 6);
                // Clicking the close box runs onClick; onDismiss is only invoked as content
                // further down.
                app.layout.G_2 boxPolicy = t.o_2.e(U.b_2.d, false);
                int boxKey = composer.P;
                I.o0_2 boxLocals = composer.m();
                U.q_2 boxModifier = U.a_2.d(composer, closeModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                I.d_2.R(composer, setMeasurePolicy, boxPolicy);
                I.d_2.R(composer, setLocals, boxLocals);
                if (composer.O || !b2.j_2.a(composer.K(), boxKey)) {
                    C.j_2.p(boxKey, composer, boxKey, setKey);
                }
                I.d_2.R(composer, setModifier, boxModifier);
                AvatarKt.TintedIcon(IconCache.icon("x", "M18 6 6 18 M6 6l12 12"), 18, 0L, null, composer, 48, 12);
                // The first close ends the close box and the second the title row, one for each
                // composer.Y in the header.
                composer.p(true);
                composer.p(true);
            }
            // Ends the group opened by composer.U(879787222) whether or not the header ran.
            composer.p(false);
            Integer flags = 6;
            // The content lambda receives the column scope and flags 6, then the column closes
            // with composer.p(true).
            this.onDismiss.f(columnScope, composer, flags);
            composer.p(true);
        }
        return M1.y_2.a;
    }
}
