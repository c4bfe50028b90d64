/*
 * Draws one of four kinds of list content, chosen by kind, with data as that kind's input. Kind 0
 * takes a SessionState and draws one of four screens by its ordinal, three of them fed the
 * SocialStore held in data. Kind 1 builds a header from the size of a List, and kind 2 uses a
 * Category's name as a header. Any other kind lays out a Messages header row with a clickable plus
 * icon that hands the a2.c_2 in data to an EventForwarder. Every path that does not throw returns
 * M1.y_2.a.
 */
package app.nexus.chat;

import androidx.compose.foundation.layout.FillElement;

import app.nexus.Category;

import java.util.List;

// Composable list content; kind selects which item is rendered.
public final class ListSectionItem implements a2.f_2 {
    /**
     * Its type depends on kind: a SocialStore for 0 (read only for phase ordinals 1 to 3), a List
     * for 1, a Category for 2 and an a2.c_2 otherwise. A mismatch fails with ClassCastException at
     * the cast.
     */
    public final Object data;
    /**
     * Set once in the constructor; 0, 1 and 2 each have their own branch, and every other value,
     * negatives included, falls to the default Messages row.
     */
    public final int kind;

    public ListSectionItem(int kind, Object obj) {
        this.kind = kind;
        data = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                SessionState $this$items = (SessionState) obj;
                I.p_2 $composer = (I.p_2) obj2;
                int i = ((Number) obj3).intValue();
                b2.j_2.e($this$items, "phase");
                // When the bits under mask 6 are clear, 4 or 2 is added depending on
                // $composer.f($this$items). Only P() runs if the result masked by 19 is 18 and B()
                // is true. For i = 16 with f false, 16 | 2 = 18 and 18 & 19 = 18, so B() decides.
                // For i = 0 the value is 2 or 4, never 18, so the screen is drawn.
                if ((((i & 6) == 0 ? i | ($composer.f($this$items) ? 4 : 2) : i) & 19) == 18 && $composer.B()) {
                    $composer.P();
                } else {
                    // Screen for the current session phase
                    switch ($this$items.ordinal()) {
                        // Each phase opens a group with its own U key and closes it with p(false)
                        // before leaving the switch. Ordinal 0 is the only phase that does not
                        // read data.
                        case 0:
                            $composer.U(196135620);
                            k0.c_2.h($composer, 0);
                            $composer.p(false);
                            break;
                        case 1:
                            $composer.U(196137191);
                            L2.d_2.d((SocialStore) data, $composer, 0);
                            $composer.p(false);
                            break;
                        case 2:
                            $composer.U(196138826);
                            k0.c_2.m((SocialStore) data, $composer, 0);
                            $composer.p(false);
                            break;
                        case 3:
                            $composer.U(196140455);
                            a.a_2.q((SocialStore) data, $composer, 0);
                            $composer.p(false);
                            break;
                        // An ordinal above 3 still opens and closes a group, then throws D1.h_2
                        // instead of returning.
                        default:
                            $composer.U(196134180);
                            $composer.p(false);
                            throw new D1.h_2();
                    }
                }
                return M1.y_2.a;
            case 1:
                u.c_2 item = (u.c_2) obj;
                I.p_2 $composer2 = (I.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                b2.j_2.e(item, "$this$item");
                // There is no f() step here: only when intValue & 17 equals 16 (for example 16 or
                // 20) and B() is true does P() run in place of drawing.
                if ((intValue & 17) == 16 && $composer2.B()) {
                    $composer2.P();
                } else {
                    // The header text is whatever C.j_2.g returns for the prefix and the list
                    // size, so an empty list still gets a header, built with size 0.
                    AvatarKt.SectionHeader(C.j_2.g("Offline \u2014 ", ((List) data).size()), null, $composer2, 0, 2);
                }
                return M1.y_2.a;
            case 2:
                u.c_2 item2 = (u.c_2) obj;
                I.p_2 $composer3 = (I.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                b2.j_2.e(item2, "$this$item");
                if ((intValue2 & 17) == 16 && $composer3.B()) {
                    $composer3.P();
                } else {
                    AvatarKt.SectionHeader(((Category) data).name, null, $composer3, 0, 2);
                }
                return M1.y_2.a;
            default:
                u.c_2 item3 = (u.c_2) obj;
                I.p_2 $composer4 = (I.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                b2.j_2.e(item3, "$this$item");
                if ((intValue3 & 17) == 16 && $composer4.B()) {
                    $composer4.P();
                } else {
                    // "Messages" header with an add button
                    U.n_2 companion = U.n_2.b;
                    // The outer row is built step by step on the full-width fill element: Y(),
                    // then l(mFactory) if O is true or h0() if not, then the measure policy,
                    // locals, key hash and modifier.
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    U.q_2 mModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 0.0f, 0.0f, 12, 0.0f, 11);
                    U.h_2 horizontal = U.b_2.n;
                    t.Y_2 mMeasurePolicy = t.X_2.b(t.j_2.a, horizontal, $composer4, 48);
                    int mCompoundKeyHash = $composer4.P;
                    I.o0_2 compositionLocalMap = $composer4.m();
                    U.q_2 mMaterialized = U.a_2.d($composer4, mModifier);
                    s0.i_2 mFactory = s0.j_2.b;
                    $composer4.Y();
                    if ($composer4.O) {
                        $composer4.l(mFactory);
                    } else {
                        $composer4.h0();
                    }
                    s0.h_2 mSetMeasurePolicy = s0.j_2.f;
                    I.d_2.R($composer4, mSetMeasurePolicy, mMeasurePolicy);
                    s0.h_2 mSetResolvedCompositionLocals = s0.j_2.e;
                    I.d_2.R($composer4, mSetResolvedCompositionLocals, compositionLocalMap);
                    s0.h_2 mSetCompositeKeyHash = s0.j_2.g;
                    // The key hash is written only when O is true or K() returns something other
                    // than mCompoundKeyHash.
                    if ($composer4.O || !b2.j_2.a($composer4.K(), mCompoundKeyHash)) {
                        C.j_2.p(mCompoundKeyHash, $composer4, mCompoundKeyHash, mSetCompositeKeyHash);
                    }
                    s0.h_2 mSetModifier = s0.j_2.d;
                    I.d_2.R($composer4, mSetModifier, mMaterialized);
                    AvatarKt.SectionHeader("Messages", t.a0_2.a_3.a(true), $composer4, 6, 0);
                    U.q_2 mModifier2 = L2.d_2.p(androidx.compose.foundation.layout.a_2.i(companion, 0.0f, 12, 0.0f, 0.0f, 13), y.e_2.a);
                    // The group keyed -51228875 wraps only the handler lookup and is closed by
                    // p(false) right after the cast on onClick.
                    $composer4.U(-51228875);
                    a2.c_2 onAdd = (a2.c_2) data;
                    boolean changed = $composer4.f(onAdd);
                    Object remembered = $composer4.K();
                    // The object from K() is reused from call to call. A new EventForwarder(1,
                    // onAdd) is built and stored with e0 only when f(onAdd) returns true or K()
                    // equals I.l_2.a.
                    if (changed || remembered == I.l_2.a) {
                        remembered = new EventForwarder(1, onAdd);
                        $composer4.e0(remembered);
                    }
                    a2.a_2 onClick = (a2.a_2) remembered;
                    $composer4.p(false);
                    // The plus icon sits in an inner box whose modifier carries onClick, and the
                    // node steps are repeated with the factory and setters captured for the outer
                    // row.
                    U.q_2 mModifier3 = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(mModifier2, false, null, onClick, 7), 4);
                    app.layout.G_2 mMeasurePolicy2 = t.o_2.e(U.b_2.d, false);
                    int mCompoundKeyHash2 = $composer4.P;
                    I.o0_2 compositionLocalMap2 = $composer4.m();
                    U.q_2 mMaterialized2 = U.a_2.d($composer4, mModifier3);
                    $composer4.Y();
                    if ($composer4.O) {
                        $composer4.l(mFactory);
                    } else {
                        $composer4.h0();
                    }
                    I.d_2.R($composer4, mSetMeasurePolicy, mMeasurePolicy2);
                    I.d_2.R($composer4, mSetResolvedCompositionLocals, compositionLocalMap2);
                    if ($composer4.O || !b2.j_2.a($composer4.K(), mCompoundKeyHash2)) {
                        C.j_2.p(mCompoundKeyHash2, $composer4, mCompoundKeyHash2, mSetCompositeKeyHash);
                    }
                    I.d_2.R($composer4, mSetModifier, mMaterialized2);
                    AvatarKt.TintedIcon(IconCache.icon("plus", "M5 12h14 M12 5v14"), 16, 0L, null, $composer4, 48, 12);
                    // These two p(true) calls close the inner box and then the outer row, matching
                    // the two Y() calls in reverse order.
                    $composer4.p(true);
                    $composer4.p(true);
                }
                return M1.y_2.a;
        }
    }
}
