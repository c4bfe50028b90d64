/*
 * Draws a server tile: a box whose background depends on selected, holding either the server's
 * image or text made from its name. The image branch passes iconUrl through ApiClient.resolveUrl,
 * and colors come from the Palette passed in. The box is opened and given its policy, locals, key
 * and modifier before any content, and the final p(true) closes it.
 */
package app.nexus.chat;

import androidx.compose.foundation.layout.FillElement;

import app.nexus.Server;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class ServerHeaderItem implements a2.e_2 {
    /**
     * selected picks a gradient or a flat background. server supplies color, iconUrl and name, and
     * colors supplies accent and raised.
     */
    public final boolean selected;
    public final Palette colors;
    public final Server server;

    public ServerHeaderItem(boolean selected, Server server, Palette colors) {
        this.selected = selected;
        this.server = server;
        this.colors = colors;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        // Drawing happens unless obj2 & 3 equals 2 and B() is true; in that case only P() runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            Palette colors = this.colors;
            Server server = this.server;
            b0.J_2 brushCreateGradientBrush;
            // When selected, the background is a gradient from the server's hex color or the
            // palette accent when color is null; otherwise it is a flat fill in colors.raised.
            if (selected) {
                String str2 = server.color;
                // Any non-null color string goes to colorFromHex with 0.0 as its second argument.
                // The accent is used only when color is null, not when it is empty.
                brushCreateGradientBrush = AvatarKt.createGradientBrush(str2 != null ? StatusColors.colorFromHex(str2, 0.0d) : colors.accent);
            } else {
                brushCreateGradientBrush = new b0.Q_2(colors.raised);
            }
            U.q_2 mModifierBackground = androidx.compose.foundation.a_2.a(fillElement, brushCreateGradientBrush);
            app.layout.G_2 mMeasurePolicyMaybeCachedBoxMeasurePolicy = t.o_2.e(U.b_2.h, false);
            int mCompoundKeyHash = composer.P;
            I.o0_2 compositionLocalMap = composer.m();
            U.q_2 mMaterialized = U.a_2.d(composer, mModifierBackground);
            s0.i_2 function0 = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, s0.j_2.f, mMeasurePolicyMaybeCachedBoxMeasurePolicy);
            I.d_2.R(composer, s0.j_2.e, compositionLocalMap);
            s0.h_2 setCompositeKeyHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), mCompoundKeyHash)) {
                C.j_2.p(mCompoundKeyHash, composer, mCompoundKeyHash, setCompositeKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d, mMaterialized);
            // Any non-null iconUrl, even an empty one, takes the image branch. Each branch opens
            // its own U key and closes it with p(false) before the outer p(true).
            String str3 = server.iconUrl;
            if (str3 != null) {
                composer.U(2014237546);
                ApiClient apiClient = ApiClient.INSTANCE;
                a.a_2.a(ApiClient.resolveUrl(str3), null, fillElement, q0.i_2.a, composer, 1573296);
                composer.p(false);
            } else {
                composer.U(-1982992837);
                // Initials of the first two non-blank words of the server name
                char[] separators = {' '};
                Iterable words = j2.m_2.J0(server.name, separators);
                ArrayList nonBlankWords = new ArrayList<>();
                for (Object word : words) {
                    if (!j2.m_2.C0((String) word)) {
                        nonBlankWords.add(word);
                    }
                }
                // F0 is given 2 and the kept words. Each word it returns adds its first character
                // in upper case, so the words dev and team give D and T.
                Iterable firstWords = N1.m_2.F0(2, nonBlankWords);
                ArrayList initials = new ArrayList<>(N1.o_2.o0(firstWords, 10));
                for (String word : (Iterable<String>) firstWords) {
                    b2.j_2.e(word, "<this>");
                    // A zero-length word ends drawing with NoSuchElementException instead of
                    // adding a character.
                    if (word.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    initials.add(Character.valueOf(Character.toUpperCase(word.charAt(0))));
                }
                // The characters are joined with an empty separator, and that text is drawn with
                // color b0.t_2.c and the value from d2.a_2.r(15).
                String letters = N1.m_2.z0(initials, "", null, null, null, 62);
                F.Y_2.b(letters, null, b0.t_2.c, d2.a_2.r(15), null, G0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                composer.p(false);
            }
            composer.p(true);
        }
        return M1.y_2.a;
    }
}
