/*
 * Composes one of five UI pieces chosen by kind, each invoked with a scope, a composer and a boxed
 * flags integer, and returns the unit value. Kind 0 lays out a row of clickable quick-reaction
 * chips for a message. Kind 1 wraps a text input in a bordered box with a placeholder while the
 * text is empty. Kind 2 shows a friend's avatar, name and handle, and kind 3 shows a selectable
 * row for the friends route. Any other kind shows a room's avatar or group icon, title and unread
 * badge. The three Object fields change meaning per kind, so friend holds a Message, a String, a
 * Friend, a callback or a Room. Click handlers are cached in the composer and rebuilt only when
 * their inputs change.
 */
package app.nexus.chat;

import androidx.compose.foundation.layout.FillElement;

import app.nexus.Friend;
import app.nexus.Message;
import app.nexus.Room;
import app.nexus.User;

import java.util.List;

public final class FriendsContent implements a2.f_2 {
    public final int kind;
    public final Object viewModel;
    public final Object friend;
    public final Object colors;

    /**
     * Both constructors store kind as given; they differ only in parameter order, the second
     * typing viewModel as SocialStore and colors as Palette.
     */
    public FriendsContent(Object viewModel, Object friend, Object colors, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.friend = friend;
        this.colors = colors;
    }

    public FriendsContent(Object friend, SocialStore viewModel, Palette colors, int kind) {
        this.kind = kind;
        this.friend = friend;
        this.viewModel = viewModel;
        this.colors = colors;
    }

    @Override // a2.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    t.v_2 menuScope = (t.v_2) obj;
                    I.p_2 composer = (I.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    b2.j_2.e(menuScope, "$this$DropdownMenu");
                    // The body is skipped, with only composer.P() running, when the 0x11 bits of
                    // the flags equal exactly 16 and composer.B() is true; flags 16 qualify, while
                    // 17 or 0 do not.
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        U.n_2 modifier = U.n_2.b;
                        U.q_2 padded = androidx.compose.foundation.layout.a_2.g(modifier, 8, 0.0F, 2);
                        t.Y_2 rowPolicy = t.X_2.b(t.j_2.a, U.b_2.m, composer, 0);
                        int rowKey = composer.P;
                        I.o0_2 rowLocals = composer.m();
                        U.q_2 rowModifier = U.a_2.d(composer, padded);
                        s0.k_2.c.getClass();
                        s0.i_2 rowConstructor = s0.j_2.b;
                        // Each composer.Y() in this file is later closed by composer.p(true) and
                        // each composer.U(...) by composer.p(false), nested inside one another, so
                        // any new early exit still has to emit the matching closes.
                        composer.Y();
                        if (composer.O) {
                            composer.l(rowConstructor);
                        } else {
                            composer.h0();
                        }
                        I.d_2.R(composer, s0.j_2.f, rowPolicy);
                        I.d_2.R(composer, s0.j_2.e, rowLocals);
                        s0.h_2 rowSetKey = s0.j_2.g;
                        // The key is rewritten only when composer.O is true or composer.K()
                        // returns something other than rowKey.
                        if (composer.O || !b2.j_2.a(composer.K(), rowKey)) {
                            C.j_2.p(rowKey, composer, rowKey, rowSetKey);
                        }
                        I.d_2.R(composer, s0.j_2.d, rowModifier);
                        composer.U(-1882503679);
                        // One clickable entry per reaction
                        for (String reaction : (List<String>) ChatComposablesKt.quickReactions) {
                            // The radius 6 is used twice: for the chip's clip shape and as the
                            // last argument when the clickable modifier is wrapped.
                            float radius = 6;
                            U.q_2 clipped = L2.d_2.p(modifier, y.e_2.a(radius));
                            composer.U(-1882500495);
                            SocialStore viewModel = (SocialStore) this.viewModel;
                            boolean viewModelChanged = composer.h(viewModel);
                            Message message = (Message) this.friend;
                            // The non-short-circuit | makes composer.h and composer.f run for all
                            // three inputs on every pass, not just until the first true result.
                            boolean invalid = viewModelChanged | composer.h(message) | composer.f(reaction);
                            Object remembered = composer.K();
                            // A new handler is built and stored only when an input changed or the
                            // stored value equals I.l_2.a; otherwise the cached handler is reused.
                            if (invalid || remembered == I.l_2.a) {
                                // colors carries the state cleared on click, friend the Message,
                                // and the reaction goes in as onAction, matching kind 0 of
                                // ActionClickHandler.
                                ActionClickHandler handler = new ActionClickHandler(viewModel, (I.d0_2) this.colors, message, reaction, 0);
                                composer.e0(handler);
                                remembered = handler;
                            }
                            a2.a_2 onClick = (a2.a_2) remembered;
                            composer.p(false);
                            U.q_2 itemModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.e(clipped,
                                    false, null, onClick, 7), radius);
                            app.layout.G_2 boxPolicy = t.o_2.e(U.b_2.d, false);
                            int boxKey = composer.P;
                            I.o0_2 boxLocals = composer.m();
                            U.q_2 boxModifier = U.a_2.d(composer, itemModifier);
                            s0.k_2.c.getClass();
                            s0.i_2 boxConstructor = s0.j_2.b;
                            composer.Y();
                            if (composer.O) {
                                composer.l(boxConstructor);
                            } else {
                                composer.h0();
                            }
                            I.d_2.R(composer, s0.j_2.f, boxPolicy);
                            I.d_2.R(composer, s0.j_2.e, boxLocals);
                            s0.h_2 boxSetKey = s0.j_2.g;
                            if (composer.O || !b2.j_2.a(composer.K(), boxKey)) {
                                C.j_2.p(boxKey, composer, boxKey, boxSetKey);
                            }
                            I.d_2.R(composer, s0.j_2.d, boxModifier);
                            // Draws the reaction string with d2.a_2.r(20), in the position where
                            // the other text calls in this file pass their font size.
                            F.Y_2.b(reaction, null, 0L, d2.a_2.r(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composer, 3072, 0, 131062);
                            composer.p(true);
                        }
                        // These two close the group and the row opened before the loop, in reverse
                        // order of opening.
                        composer.p(false);
                        composer.p(true);
                    }
                    return M1.y_2.a;
                }
            case 1:
                {
                    a2.e_2 inner = (a2.e_2) obj;
                    I.p_2 composer = (I.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    b2.j_2.e(inner, "inner");
                    // If none of the 6 bits are set, 4 is added when composer.h(inner) is true and
                    // 2 otherwise; incoming flags of 0 become 4 or 2, while incoming 6 pass
                    // unchanged.
                    int flags = (intValue & 6) == 0 ? intValue | (composer.h(inner) ? 4 : 2) : intValue;
                    // Skipped only when the 0x13 bits equal 18 and composer.B() is true; flags 18
                    // qualify, but 20 do not, since 20 & 0x13 is 16.
                    if ((flags & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        float radius = 8;
                        // The clip and the 1-width Palette.subtleBorder() border both use a
                        // radius-8 shape; the fill is applied between them and spacing of 12 comes
                        // last.
                        U.q_2 background = androidx.compose.foundation.a_2.b(L2.d_2.p(fillMaxWidth, y.e_2.a(radius)), b0.t_2.b(b0.t_2.b, 0.3F),
                                b0.J_2.a);
                        // For kind 1 the viewModel field holds a Palette, not a SocialStore.
                        Palette palette = (Palette) this.viewModel;
                        U.q_2 bordered = androidx.compose.foundation.layout.a_2.e(L2.l_2.w(background, 1, Palette.subtleBorder(), y.e_2.a(radius)), 12);
                        app.layout.G_2 boxPolicy = t.o_2.e(U.b_2.d, false);
                        int boxKey = composer.P;
                        I.o0_2 boxLocals = composer.m();
                        U.q_2 boxModifier = U.a_2.d(composer, bordered);
                        s0.k_2.c.getClass();
                        s0.i_2 boxConstructor = s0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(boxConstructor);
                        } else {
                            composer.h0();
                        }
                        I.d_2.R(composer, s0.j_2.f, boxPolicy);
                        I.d_2.R(composer, s0.j_2.e, boxLocals);
                        s0.h_2 boxSetKey = s0.j_2.g;
                        if (composer.O || !b2.j_2.a(composer.K(), boxKey)) {
                            C.j_2.p(boxKey, composer, boxKey, boxSetKey);
                        }
                        I.d_2.R(composer, s0.j_2.d, boxModifier);
                        composer.U(1773195082);
                        // Placeholder shown while the input is empty
                        if (((String) this.friend).length() == 0) {
                            // The placeholder text comes from colors, drawn in palette.muted, and
                            // is emitted before inner inside the same box.
                            long fontSize = d2.a_2.r(15);
                            String placeholder = (String) this.colors;
                            long textColor = palette.muted;
                            F.Y_2.b(placeholder, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 3072, 0, 131058);
                        }
                        composer.p(false);
                        // Only the 0xe bits of the adjusted flags are forwarded to inner.
                        inner.h(composer, flags & 0xe);
                        composer.p(true);
                    }
                    return M1.y_2.a;
                }
            case 2:
                {
                    t.Z_2 rowScope = (t.Z_2) obj;
                    I.p_2 composer = (I.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    b2.j_2.e(rowScope, "$this$SideRow");
                    // Same flag rule as kind 1, except the added bit depends on
                    // composer.f(rowScope).
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        Friend friend = (Friend) this.friend;
                        User user = friend.user;
                        // Avatar at size 32 with the store's status for that user.
                        AvatarKt.UserAvatar(user, 32, ((SocialStore) this.viewModel).statusOf(user), null, composer, 48, 8);
                        t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(U.n_2.b, 10));
                        User profile = friend.user;
                        String displayName = profile.getShownName();
                        Palette palette = (Palette) this.colors;
                        long textColor = palette.text;
                        long fontSize = d2.a_2.r(15);
                        // The name gets rowScope.a(true) as its modifier while the handle after it
                        // gets none; both sizes come from d2.a_2.r.
                        F.Y_2.b(displayName, rowScope.a(true), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3072, 0, 131056);
                        String handle = profile.getHandle();
                        long smallFontSize = d2.a_2.r(13);
                        F.Y_2.b(handle, null, palette.muted, smallFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                3072, 0, 131058);
                    }
                    return M1.y_2.a;
                }
            case 3:
                {
                    u.c_2 itemScope = (u.c_2) obj;
                    I.p_2 composer = (I.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    b2.j_2.e(itemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        SocialStore viewModel = (SocialStore) this.viewModel;
                        // Selected only when the current route equals "home:friends", the value
                        // NavigateHomeAction kind 1 writes before calling onDone.
                        boolean selected = b2.j_2.a(viewModel.currentRoute(), "home:friends");
                        composer.U(1168846601);
                        boolean viewModelChanged = composer.h(viewModel);
                        a2.a_2 onDone = (a2.a_2) this.friend;
                        boolean invalid = viewModelChanged | composer.f(onDone);
                        Object remembered = composer.K();
                        if (invalid || remembered == I.l_2.a) {
                            // This constructor order fixes NavigateHomeAction to kind 1, so a
                            // click sets the route and then runs onDone.
                            remembered = new NavigateHomeAction(viewModel, onDone);
                            composer.e0(remembered);
                        }
                        a2.a_2 onClick = (a2.a_2) remembered;
                        composer.p(false);
                        // The row content is a ThemeSettingsContent built from the palette and the
                        // store, passed through Q.f_2.b with the constant 1337003185.
                        AvatarKt.ActionRow(selected, onClick, null, Q.f_2.b(1337003185, new ThemeSettingsContent((Palette) this.colors, viewModel), composer), composer, 3072);
                    }
                    return M1.y_2.a;
                }
            default:
                {
                    t.Z_2 rowScope = (t.Z_2) obj;
                    I.p_2 composer = (I.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    b2.j_2.e(rowScope, "$this$SideRow");
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(rowScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        Room room = (Room) this.friend;
                        Palette palette = (Palette) this.colors;
                        U.n_2 modifier = U.n_2.b;
                        User peer = room.user;
                        SocialStore viewModel = (SocialStore) this.viewModel;
                        // A non-null user shows that user's avatar with status, at the same size
                        // 32 as the box in the other branch.
                        if (peer != null) {
                            composer.U(-51217749);
                            AvatarKt.UserAvatar(peer, 32, viewModel.statusOf(peer), null, composer, 48, 8);
                            composer.p(false);
                        } else {
                            // Group rooms show a generic icon instead of an avatar
                            composer.U(-51215145);
                            // A size-32 box, clipped and filled with palette.accent, holds an
                            // 18-size icon; the box closes with composer.p(true) before the
                            // group's composer.p(false).
                            U.q_2 clipped = L2.d_2.p(androidx.compose.foundation.layout.c_2.h(modifier, 32), y.e_2.a);
                            C2.a_2 rectangle = b0.J_2.a;
                            U.q_2 background = androidx.compose.foundation.a_2.b(clipped, palette.accent, rectangle);
                            app.layout.G_2 boxPolicy = t.o_2.e(U.b_2.h, false);
                            int boxKey = composer.P;
                            I.o0_2 boxLocals = composer.m();
                            U.q_2 boxModifier = U.a_2.d(composer, background);
                            s0.k_2.c.getClass();
                            s0.i_2 boxConstructor = s0.j_2.b;
                            composer.Y();
                            if (composer.O) {
                                composer.l(boxConstructor);
                            } else {
                                composer.h0();
                            }
                            I.d_2.R(composer, s0.j_2.f, boxPolicy);
                            I.d_2.R(composer, s0.j_2.e, boxLocals);
                            s0.h_2 boxSetKey = s0.j_2.g;
                            if (composer.O || !b2.j_2.a(composer.K(), boxKey)) {
                                C.j_2.p(boxKey, composer, boxKey, boxSetKey);
                            }
                            I.d_2.R(composer, s0.j_2.d, boxModifier);
                            AvatarKt.TintedIcon(IconCache.icon("users-round",
                                    "M18 21a8 8 0 0 0-16 0 M5.0 8.0a5.0 5.0 0 1 0 10.0 0a5.0 5.0 0 1 0 -10.0 0 M22 20c0-3.37-2-6.5-4-8a5 5 0 0 0-.45-8.3"),
                                    18, b0.t_2.c, null, composer, 432, 8);
                            composer.p(true);
                            composer.p(false);
                        }
                        t.c_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 12));
                        // The title comes from viewModel.roomTitle(room) rather than a field of
                        // room.
                        String title = viewModel.roomTitle(room);
                        // Unread above zero picks palette.text and weight G0.k_2.h, otherwise
                        // palette.muted and G0.k_2.f; unread 3 is emphasised, while 0 or a
                        // negative count is not.
                        int unread = room.unread;
                        long textColor = unread > 0 ? palette.text : palette.muted;
                        long fontSize = d2.a_2.r(15);
                        G0.k_2 weight = unread > 0 ? G0.k_2.h : G0.k_2.f;
                        F.Y_2.b(title, rowScope.a(true), textColor, fontSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                                composer, 3072, 3120, 120784);
                        // The badge is called with the raw count even when it is zero.
                        AvatarKt.CountBadge(unread, composer, 0);
                    }
                    return M1.y_2.a;
                }
        }
    }
}
