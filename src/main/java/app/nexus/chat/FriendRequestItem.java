/*
 * Renders one friend-list row for the entry at the given index: an avatar, the shown name, a
 * subtitle and up to three icon buttons chosen by the entry's state. The click handlers are cached
 * in composer slots and are rebuilt only when their inputs change. A row node and a nested column
 * node are each created or reused through the same sequence, sharing nodeFactory and the setter
 * objects.
 */
package app.nexus.chat;

import app.nexus.Friend;
import app.nexus.User;

import java.util.List;

public final class FriendRequestItem extends b2.k_2 implements a2.g {
    public final List friends;

    public final SocialStore repository;

    public final a2.c_2 onSelect;

    public final a2.c_2 onAccept;

    public final Palette palette;

    public FriendRequestItem(List friends, a2.c_2 onSelect, SocialStore repository,
            a2.c_2 onAccept,
            Palette palette) {
        super(4);
        this.friends = friends;
        this.onSelect = onSelect;
        this.repository = repository;
        this.onAccept = onAccept;
        this.palette = palette;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2, Object p3) {
        u.c_2 receiver = (u.c_2) p0;
        int index = ((Number) p1).intValue();
        I.p_2 composer = (I.p_2) p2;
        int changed = ((Number) p3).intValue();
        int dirty;
        // When neither bit of 6 is set in changed, composer.f(receiver) picks 4 or 2 to merge in;
        // otherwise changed is used as is.
        if ((changed & 6) == 0) {
            dirty = (composer.f(receiver) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same scheme for the index: 32 or 16 from composer.d(index), unless a bit of 0x30 is
        // already set.
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skips only when bits 0x80, 0x10 and 0x02 are set, bit 0x01 is clear and composer.B() is
        // true. Example: changed 0x80 with receiver and index reported unchanged gives 0x80|2|16 =
        // 0x92, a skip candidate; changed 0 gives 0x12 and always renders.
        if (((dirty & 0x93) == 0x92) && composer.B()) {
            composer.P();
        } else {
            // The index must lie within friends; List.get throws IndexOutOfBoundsException
            // otherwise.
            Friend friend = (Friend) friends.get(index);
            composer.U(559812936);
            U.n_2 modifier = U.n_2.b;
            U.q_2 clipped = L2.d_2.p(androidx.compose.foundation.layout.c_2.a, y.e_2.a(8));
            composer.U(1403533232);
            a2.c_2 onSelect = this.onSelect;
            // The non-short-circuit | makes both f and h run every time. The action is replaced
            // when either reports true or the slot still holds the empty marker.
            boolean selectChanged = composer.f(onSelect) | composer.h(friend);
            Object selectAction = composer.K();
            I.X_2 empty = I.l_2.a;
            if (selectChanged || selectAction == empty) {
                selectAction = new FriendUserAction(onSelect, friend, 0);
                composer.e0(selectAction);
            }
            a2.a_2 onClick = (a2.a_2) selectAction;
            composer.p(false);
            U.q_2 rowModifier = androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.a_2.e(clipped, false, null, onClick, 7), 10);
            U.h_2 centerVertically = U.b_2.n;
            t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            I.o0_2 rowLocals = composer.m();
            U.q_2 rowMaterialized = U.a_2.d(composer, rowModifier);
            s0.i_2 nodeFactory = s0.j_2.b;
            composer.Y();
            // composer.O chooses between l(nodeFactory) and h0(); the column below repeats this
            // choice.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            s0.h_2 setPolicy = s0.j_2.f;
            I.d_2.R(composer, setPolicy, rowPolicy);
            s0.h_2 setLocals = s0.j_2.e;
            I.d_2.R(composer, setLocals, rowLocals);
            s0.h_2 setHash = s0.j_2.g;
            // The hash setter runs only under composer.O or when the slot value differs from
            // rowHash.
            if (composer.O || !b2.j_2.a(composer.K(), Integer.valueOf(rowHash))) {
                C.j_2.p(rowHash, composer, rowHash, setHash);
            }
            s0.h_2 setModifier = s0.j_2.d;
            I.d_2.R(composer, setModifier, rowMaterialized);
            t.a0_2 rowScope = t.a0_2.a_3;
            User user = friend.user;
            SocialStore repository = this.repository;
            // Avatar at size 36 with the presence string from statusOf.
            AvatarKt.UserAvatar(user, 36, repository.statusOf(user), null, composer, 0x30, 8);
            t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 12));
            U.q_2 columnModifier = rowScope.a(true);
            t.u_2 columnPolicy = t.s_2.a(t.j_2.b, U.b_2.p, composer, 0);
            int columnHash = composer.P;
            I.o0_2 columnLocals = composer.m();
            U.q_2 columnMaterialized = U.a_2.d(composer, columnModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.R(composer, setPolicy, columnPolicy);
            I.d_2.R(composer, setLocals, columnLocals);
            if (composer.O || !b2.j_2.a(composer.K(), Integer.valueOf(columnHash))) {
                C.j_2.p(columnHash, composer, columnHash, setHash);
            }
            I.d_2.R(composer, setModifier, columnMaterialized);
            User friendUser = friend.user;
            String name = friendUser.getShownName();
            long textColor = palette.text;
            G0.k_2 fontWeight = G0.k_2.h;
            F.Y_2.b(name, null, textColor, d2.a_2.r(15), null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 199680, 3120, 120786);
            String status = friend.state;
            boolean incoming = friend.incoming;
            String subtitle;
            // Pending requests show their direction; other entries show the custom status, or
            // their presence (statusOf) when that is null or blank.
            if (b2.j_2.a(status, "pending") && incoming) {
                subtitle = "Incoming";
            } else if (b2.j_2.a(status, "pending")) {
                subtitle = "Outgoing";
            } else {
                String customStatus = friendUser.statusText;
                // customStatus survives only if it is non-null and j2.m_2.C0 returns false for it;
                // otherwise subtitle is null and statusOf fills it.
                subtitle = customStatus != null ? !j2.m_2.C0(customStatus) ? customStatus : null : null;
                if (subtitle == null)
                    subtitle = repository.statusOf(friendUser);
            }
            long subtitleSize = d2.a_2.r(13);
            F.Y_2.b(subtitle, null, palette.muted, subtitleSize, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 0xC00, 3120, 120818);
            composer.p(true);
            // The group opened here is closed by the p(false) after the if, so it is balanced
            // whether or not the button renders.
            composer.U(-1591333336);
            // Only "accepted" entries get the message button, wired to onAccept through
            // FriendUserAction variant 1; the row click uses variant 0 with onSelect.
            if (b2.j_2.a(status, "accepted")) {
                h0.f_2 messageIcon = IconCache.icon("message-circle", "M7.9 20A9 9 0 1 0 4 16.1L2 22Z");
                composer.U(-1591331445);
                a2.c_2 onAccept = this.onAccept;
                boolean acceptChanged = composer.f(onAccept) | composer.h(friend);
                Object acceptAction = composer.K();
                if (acceptChanged || acceptAction == empty) {
                    acceptAction = new FriendUserAction(onAccept, friend, 1);
                    composer.e0(acceptAction);
                }
                composer.p(false);
                dialogs.Dialogs.iconButton(messageIcon, 0L, (a2.a_2) acceptAction, composer, 0, 2);
            }
            composer.p(false);
            composer.U(-1591329901);
            // The check button appears only for incoming pending entries and acts through the
            // repository rather than a passed callback.
            if (b2.j_2.a(status, "pending") && incoming) {
                h0.f_2 checkIcon = IconCache.icon("check", "M20 6 9 17l-5-5");
                long checkColor = StatusColors.ONLINE_COLOR;
                composer.U(-1591327452);
                boolean checkChanged = composer.h(repository) | composer.h(friend);
                Object checkAction = composer.K();
                if (checkChanged || checkAction == empty) {
                    checkAction = new FriendActionAction(repository, friend, 0);
                    composer.e0(checkAction);
                }
                composer.p(false);
                dialogs.Dialogs.iconButton(checkIcon, checkColor, (a2.a_2) checkAction, composer, 0x30, 0);
            }
            composer.p(false);
            // The close button is rendered for every entry whatever its state, using
            // FriendActionAction variant 1.
            h0.f_2 closeIcon = IconCache.icon("x", "M18 6 6 18 M6 6l12 12");
            long closeColor = StatusColors.DANGER_COLOR;
            composer.U(-1591324412);
            boolean closeChanged = composer.h(repository) | composer.h(friend);
            Object closeAction = composer.K();
            if (closeChanged || closeAction == empty) {
                closeAction = new FriendActionAction(repository, friend, 1);
                composer.e0(closeAction);
            }
            composer.p(false);
            dialogs.Dialogs.iconButton(closeIcon, closeColor, (a2.a_2) closeAction, composer, 0x30, 0);
            composer.p(true);
            composer.p(false);
        }
        return M1.y_2.a;
    }
}
