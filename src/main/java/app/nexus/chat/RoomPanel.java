/*
 * Draws the main panel for the given modifier and chooses its content from the store's state. With
 * a current room it shows the chat screen with back, members and select callbacks. With no room
 * and no selected server it calls D1.g.g with callbacks for opening and for users. With a server
 * but no room it shows a Pick a channel placeholder. Callbacks are stored with composer.e0 and
 * reused whenever composer.K() returns something other than I.l_2.a, so most are created only
 * once.
 */
package app.nexus.chat;

import app.nexus.Room;

public final class RoomPanel implements a2.f_2 {
    public final boolean $compact;
    public final I.d0_2 $membersShown;
    public final I.d0_2 $roomOpen;
    public final I.d0_2 $dialog;
    public final float $width;
    public final SocialStore $viewModel;

    public RoomPanel(SocialStore nexusViewModel, boolean compact, float width, I.d0_2 roomOpen, I.d0_2 membersShown, I.d0_2 dialog) {
        this.$viewModel = nexusViewModel;
        this.$compact = compact;
        this.$width = width;
        this.$roomOpen = roomOpen;
        this.$membersShown = membersShown;
        this.$dialog = dialog;
    }

    @Override // a2.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        U.q_2 modifier = (U.q_2) obj;
        I.p_2 composer = (I.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        b2.j_2.e(modifier, "modifier");
        // If changed has neither bit of 6 set, 4 or 2 is added depending on composer.f(modifier).
        // Masking with 19 must then give 18 for a skip: changed 16 with f false gives 18, which is
        // skipped when composer.B() is true.
        if ((((changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            app.layout.G_2 measurePolicy = t.o_2.e(U.b_2.d, false);
            int keyHash = composer.P;
            I.o0_2 locals = composer.m();
            U.q_2 materialized = U.a_2.d(composer, modifier);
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
            if (composer.O || !b2.j_2.a(composer.K(), keyHash)) {
                C.j_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.R(composer, s0.j_2.d, materialized);
            SocialStore nexusViewModel = this.$viewModel;
            Room room = nexusViewModel.currentRoom();
            I.X_2 empty = I.l_2.a;
            // onMembers is reused: in the room branch it is the members toggle, and in the
            // no-server branch, when not compact, it holds a FlagSetterAction on roomOpen and is
            // passed to D1.g.g.
            a2.a_2 onMembers = null;
            boolean compact = this.$compact;
            I.d0_2 roomOpen = this.$roomOpen;
            I.d0_2 dialog = this.$dialog;
            if (room != null) {
                // Each composer.U(key) in these branches is matched by a later composer.p(false);
                // adding or removing a step must keep that pairing.
                composer.U(1319368923);
                composer.U(1319371003);
                a2.a_2 onBack;
                // In compact layouts no back action is passed; otherwise it is a FlagSetterAction
                // of kind 21 on roomOpen.
                if (compact) {
                    onBack = null;
                } else {
                    composer.U(1319371653);
                    Object remembered = composer.K();
                    // Remembered once with no keys; a later change of roomOpen is not picked up
                    // because the callback reads it through state.
                    if (remembered == empty) {
                        remembered = new FlagSetterAction(roomOpen, 21);
                        composer.e0(remembered);
                    }
                    onBack = (a2.a_2) remembered;
                    composer.p(false);
                }
                composer.p(false);
                composer.U(1319373729);
                // The members toggle is only offered on wide layouts inside a server.
                if (nexusViewModel.currentServer() != null && Float.compare(this.$width, 1080) >= 0) {
                    composer.U(1319375175);
                    Object remembered = composer.K();
                    if (remembered == empty) {
                        remembered = new FlagSetterAction(this.$membersShown, 22);
                        composer.e0(remembered);
                    }
                    onMembers = (a2.a_2) remembered;
                    composer.p(false);
                }
                Object remembered = C.j_2.e(composer, false, 1319377518);
                if (remembered == empty) {
                    // Created only on the first composition at this position, since no key is
                    // checked.
                    remembered = new StateSetter(dialog, 17);
                    composer.e0(remembered);
                }
                a2.c_2 onSelect = (a2.c_2) remembered;
                composer.p(false);
                ChatComposablesKt.showChatScreen(nexusViewModel, room, onBack, onMembers, onSelect, composer, 24576);
                composer.p(false);
            } else if (nexusViewModel.selectedServerId.getValue() == null) {
                composer.U(1319380834);
                composer.U(1319381403);
                if (!compact) {
                    composer.U(1319382053);
                    Object remembered = composer.K();
                    if (remembered == empty) {
                        remembered = new FlagSetterAction(roomOpen, 23);
                        composer.e0(remembered);
                    }
                    onMembers = (a2.a_2) remembered;
                    composer.p(false);
                }
                composer.p(false);
                composer.U(1319383144);
                // Unlike the other callbacks here, this one is rebuilt whenever composer.h reports
                // that the store changed.
                boolean viewModelChanged = composer.h(nexusViewModel);
                Object remembered = composer.K();
                if (viewModelChanged || remembered == empty) {
                    remembered = new MemberActionCallback(nexusViewModel, roomOpen, 1);
                    composer.e0(remembered);
                }
                a2.c_2 onUser = (a2.c_2) remembered;
                Object remembered2 = C.j_2.e(composer, false, 1319385390);
                if (remembered2 == empty) {
                    remembered2 = new StateSetter(dialog, 18);
                    composer.e0(remembered2);
                }
                a2.c_2 onSelect = (a2.c_2) remembered2;
                composer.p(false);
                D1.g.g(nexusViewModel, onMembers, onUser, onSelect, composer, 3072);
                composer.p(false);
            } else {
                composer.U(1319387272);
                // Reached when a server is selected but currentRoom() returns null.
                a.a_2.g("Pick a channel", composer, 6);
                composer.p(false);
            }
            composer.p(true);
        }
        return M1.y_2.a;
    }
}
