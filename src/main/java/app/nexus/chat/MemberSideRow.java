/*
 * Composes one member row inside the receiver scope. An avatar at 32 comes first, then a column
 * holding an inner row with the shown name and optional crown and bot icons, then an optional
 * availability line. When offline is true, the name is dimmed, the avatar gets no status, and the
 * availability line is hidden. The color field is the name color, theme supplies the bot tint and
 * muted text, and server decides the crown through ownerId.
 */
package app.nexus.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.nexus.Member;
import app.nexus.Server;
import app.nexus.User;

import kotlin.ranges.RangesKt;

/** Member list entry: avatar, name, owner crown, bot badge and status line. */
public final class MemberSideRow implements a2.f_2 {
    /**
     * The view model is read only for statusOf(user), and only when the row is online.
     */
    public final SocialStore viewModel;
    public final Member member;
    public final Server server;
    public final Palette theme;
    public final long color;
    public final boolean offline;

    public MemberSideRow(Member member, boolean offline, SocialStore viewModel, long color, Server server, Palette theme) {
        this.member = member; this.offline = offline;
        this.viewModel = viewModel; this.color = color; this.server = server; this.theme = theme;
    }

    @Override
    public final Object f(Object receiver, Object composerObject, Object changedObject) {
        t.Z_2 sideRow = (t.Z_2) receiver;
        I.p_2 composer = (I.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        b2.j_2.e(sideRow, "$this$SideRow");
        // When bits 6 of changed are clear, they are filled with 4 or 2 from composer.f(sideRow).
        // Content is then skipped only when bits 0x13 equal 18 and composer.B() is true. For
        // example, changed 16 with f false gives 18 and reaches that check, while changed 0 gives
        // 2 or 4 and always draws.
        if ((((changed & 6) == 0 ? changed | (composer.f(sideRow) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            User user = this.member.user;
            boolean offline = this.offline;
            // While offline, the presence argument is null, so the avatar is drawn without a
            // presence indicator.
            AvatarKt.UserAvatar(
                user,
                32,
                offline ? null : this.viewModel.statusOf(user),
                null,
                composer,
                48,
                8
            );
            U.n_2 modifier = U.n_2.b;
            t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 10));
            // The column's modifier comes from sideRow.a(true), unlike the plain modifier used for
            // the spacers and the inner row.
            U.q_2 columnModifier = sideRow.a(true);
            t.u_2 columnPolicy = t.s_2.a(t.j_2.b, U.b_2.p, composer, 0);
            int columnHash = composer.P;
            I.o0_2 columnLocals = composer.m();
            U.q_2 columnMaterialized = U.a_2.d(composer, columnModifier);
            s0.k_2.c.getClass();
            s0.i_2 constructor = s0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            // The inner row below reuses these setters, together with constructor and setHash.
            // Both nodes keep the order Y, then l or h0, then policy, locals, hash and modifier.
            s0.h_2 setMeasurePolicy = s0.j_2.f;
            I.d_2.R(composer, setMeasurePolicy, columnPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.R(composer, setLocals, columnLocals);
            s0.h_2 setHash = s0.j_2.g;
            if (composer.O || !b2.j_2.a(composer.K(), columnHash)) {
                C.j_2.p(columnHash, composer, columnHash, setHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.R(composer, setModifier, columnMaterialized);
            U.h_2 rowAlignment = U.b_2.n;
            t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, rowAlignment, composer, 48);
            int rowHash = composer.P;
            I.o0_2 rowLocals = composer.m();
            U.q_2 rowMaterialized = U.a_2.d(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, setMeasurePolicy, rowPolicy);
            I.d_2.R(composer, setLocals, rowLocals);
            if (composer.O || !b2.j_2.a(composer.K(), rowHash)) {
                C.j_2.p(rowHash, composer, rowHash, setHash);
            }
            I.d_2.R(composer, setModifier, rowMaterialized);
                G0.k_2 fontWeight = G0.k_2.g;
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // The name takes weight 1 so the crown and badge icons that follow keep their
                // size; it is limited to one line, and an offline row uses the color at half
                // alpha.
                F.Y_2.b(
                    user.getShownName(),
                    new LayoutWeightElement(
                        RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE),
                        false
                    ),
                    offline ? b0.t_2.b(this.color, 0.5F) : this.color,
                    d2.a_2.r(14),
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    3120,
                    120784
                );
                // Each icon block sits between its own composer.U key and composer.p(false), and
                // each icon is preceded by t.c_2.c with c_2.k(modifier, 4). The crown shows when
                // b2.j_2.a(server.ownerId, user.id) is true and is tinted StatusColors.IDLE_COLOR.
                // A row can carry both crown and bot icons.
                composer.U(149488617);
                if (b2.j_2.a(this.server.ownerId, user.id)) {
                    t.c_2.c(
                        composer,
                        androidx.compose.foundation.layout.c_2.k(modifier, 4)
                    );
                    // The path string is stored under the key crown. The bot icon below uses its
                    // own key and the accent tint.
                    AvatarKt.TintedIcon(
                        IconCache.icon(
                            "crown",
                            "M11.562 3.266a.5.5 0 0 1 .876 0L15.39 8.87a1 1 0 0 0 1.516.294L21.183 5.5a.5.5 0 0 1 .798.519l-2.834 10.246a1 1 0 0 1-.956.734H5.81a1 1 0 0 1-.957-.734L2.02 6.02a.5.5 0 0 1 .798-.519l4.276 3.664a1 1 0 0 0 1.516-.294z M5 21h14"
                        ),
                        13,
                        StatusColors.IDLE_COLOR,
                        null,
                        composer,
                        432,
                        8
                    );
                }
                composer.p(false);
                composer.U(149492480);
                // The bot icon depends only on user.bot and not on offline, so offline bots still
                // show it.
                if (user.bot) {
                    t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 4));
                    AvatarKt.TintedIcon(
                        IconCache.icon(
                            "bot",
                            "M12 8V4H8 M6.0 8.0h12.0a2.0 2.0 0 0 1 2.0 2.0v8.0a2.0 2.0 0 0 1 -2.0 2.0h-12.0a2.0 2.0 0 0 1 -2.0 -2.0v-8.0a2.0 2.0 0 0 1 2.0 -2.0z M2 14h2 M20 14h2 M15 13v2 M9 13v2"
                        ),
                        13,
                        this.theme.accent,
                        null,
                        composer,
                        48,
                        8
                    );
                }
                composer.p(false);
            // This call pairs with the inner row's composer.Y(), and the composer.p(true) at the
            // end pairs with the column's.
            composer.p(true);
            String str = user.availability;
            // Null, blank, or offline rows drop the status, so the name is left alone in the
            // column.
            if (str == null || j2.m_2.C0(str) || offline) {
                str = null;
            }
            composer.U(1626749707);
            // The availability line is drawn in theme.mutedText at size 12, below the name in the
            // same column, and is limited to one line.
            if (str != null) {
                    F.Y_2.b(
                        str,
                        null,
                        this.theme.mutedText,
                        d2.a_2.r(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        3120,
                        120818
                    );
            }
            composer.p(false);
            composer.p(true);
        }

        return M1.y_2.a;
    }
}
