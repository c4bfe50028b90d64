/*
 * Supplies two composable bodies chosen by kind, which the constructor's parameter order fixes:
 * (theme, onDismiss) gives kind 0 and (onDismiss, theme) gives kind 1. Kind 0 draws the card body,
 * which is an accent title, one bullet row per changelog line, and a Close button wired to
 * onDismiss. Kind 1 wraps a PhaseScreenContent built with 2 and the theme, and passes it with
 * onDismiss to a.a_2.n.
 */
package app.nexus.chat;

import java.util.List;

/** Changelog card content and the lazy list item that shows it. */
public final class ChangelogCard implements a2.f_2 {
    /**
     * Only the constructors set this: 0 selects the card body in f and 1 reaches the default item
     * branch.
     */
    public final int kind;
    public final a2.a_2 onDismiss;
    public final Palette theme;

    /**
     * Parameter order is the only difference from the next constructor, so swapping the arguments
     * at a call site switches between the item and the card body.
     */
    public ChangelogCard(a2.a_2 onDismiss, Palette theme) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.theme = theme;
    }

    public ChangelogCard(Palette theme, a2.a_2 onDismiss) {
        this.kind = 0;
        this.theme = theme;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object f(Object receiver, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                t.v_2 card = (t.v_2) receiver;
                I.p_2 composer = (I.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                b2.j_2.e(card, "$this$Card");
                // Content is skipped only when the 0x11 bits of changed equal 16 and composer.B()
                // is true, in which case composer.P() runs instead. For example, changed 16
                // reaches that check, while 0 or 17 always draws.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    Palette theme = this.theme;
                    F.Y_2.b(
                        "Nexus 1.1.0",
                        null,
                        theme.accent,
                        d2.a_2.r(14),
                        null,
                        G0.k_2.h,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                    );

                    // The group is matched by composer.p(false) after the loop, so adding or
                    // removing either call unbalances the pair.
                    composer.U(1660372779);
                    // Each string becomes one row. Changing the changelog means editing this
                    // array, which N1.n_2.k0 turns into the iterated List.
                    for (String next : (List<String>) N1.n_2.k0(new String[]{"Nexus is open to everyone.",
                            "Native apps for Android and Windows.", "A Discord-style refresh, everywhere.",
                            "Import BetterDiscord themes on the website; they sync here.",
                            "New ringtone and call sounds.", "Fixed call audio and notification sounds.",
                            "Shorter, one-word labels."})) {
                        U.h_2 rowAlignment = U.b_2.m;
                        U.n_2 row = U.n_2.b;
                        // Each row builds its policy from t.X_2.b with U.b_2.m and then repeats
                        // the node setup used elsewhere. That setup is composer.Y(), then
                        // composer.l(constructor) when composer.O is set or composer.h0()
                        // otherwise, then the policy, locals, hash and modifier setters.
                        t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, rowAlignment, composer, 48);
                        int hash = composer.P;
                        I.o0_2 locals = composer.m();
                        U.q_2 materialized = U.a_2.d(composer, row);
                        s0.k_2.c.getClass();
                        s0.i_2 constructor = s0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        I.d_2.R(composer, s0.j_2.f, rowPolicy);
                        I.d_2.R(composer, s0.j_2.e, locals);
                        s0.h_2 setHash = s0.j_2.g;
                        if (composer.O || !b2.j_2.a(composer.K(), hash)) {
                            C.j_2.p(hash, composer, hash, setHash);
                        }
                        I.d_2.R(composer, s0.j_2.d, materialized);
                        // The bullet is a fixed character in the accent color at size 15. It is
                        // followed by t.c_2.c with c_2.k(row, 10), then the line text in
                        // theme.text.
                        F.Y_2.b(
                            "\u2022",
                            null,
                            theme.accent,
                            d2.a_2.r(15),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3078,
                            0,
                            131058
                        );

                        t.c_2.c(
                            composer,
                            androidx.compose.foundation.layout.c_2.k(row, 10)
                        );

                        F.Y_2.b(
                            next,
                            null,
                            theme.text,
                            d2.a_2.r(15),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3072,
                            0,
                            131058
                        );

                        // This call pairs with the composer.Y() of the same iteration.
                        composer.p(true);
                    }

                    composer.p(false);
                    // The button gets the same onDismiss that kind 1 hands to a.a_2.n, so both
                    // branches share one callback.
                    AvatarKt.LabelButton(
                        "Close",
                        androidx.compose.foundation.layout.c_2.a,
                        0L,
                        false,
                        this.onDismiss,
                        composer,
                        54,
                        12
                    );
                }
                return M1.y_2.a;
            }
            default: {
                u.c_2 item = (u.c_2) receiver;
                I.p_2 composer = (I.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                b2.j_2.e(item, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The key 607926554 ties the wrapped content, and the result goes to a.a_2.n
                    // with two false flags and 3126.
                    Q.a_2 content = Q.f_2.b(607926554, new PhaseScreenContent(2, this.theme), composer);
                    a.a_2.n(false, false, this.onDismiss, content, composer, 3126);
                }
                return M1.y_2.a;
            }
        }
    }
}
