/*
 * Draws a single list item: a filled rounded shape sized with the constants 32 and 2 and painted
 * with Palette.subtleBorder(), after the same mask-17 skip test the section headers use.
 */
package app.nexus.chat;

// Thin rounded bar shown as a list item.
public final class PlaceholderItem implements a2.f_2 {
    @Override
    public final Object f(Object messageScope, Object composer, Object num) {
        u.c_2 item = (u.c_2) messageScope;
        I.p_2 $composer2 = (I.p_2) composer;
        int intValue = ((Number) num).intValue();
        b2.j_2.e(item, "$this$item");
        if ((intValue & 17) == 16 && $composer2.B()) {
            $composer2.P();
        } else {
            t.o_2.a(androidx.compose.foundation.a_2.b(L2.d_2.p(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.k(U.n_2.b, 32), 2), y.e_2.a), Palette.subtleBorder(), b0.J_2.a), $composer2, 0);
        }
        return M1.y_2.a;
    }
}
