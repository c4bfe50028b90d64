/*
 * Carries five composable call targets in one class, selected by variant, and forwards owner plus
 * the stored objects to the chosen one. Each constructor fixes a variant, and the fields take
 * different types per variant, so each cast in h must match what that constructor stored. Every
 * branch derives its changed argument as I.d_2.U(changedBits | 1).
 */
package app.nexus.chat;

import app.nexus.Room;
import app.nexus.Server;
import app.nexus.User;

import kotlin.Function;

public final class RoomScreenLambda implements a2.e_2 {
    /**
     * Per variant this is an a2.c_2 callback or, for variant 4, the Server.
     */
    public final Object action;

    public final int changedBits;

    /**
     * Cast to a2.a_2 in variants 0, 1, 3 and 4, but to a2.c_2 in variant 2.
     */
    public final Function callback;

    public final int variant;

    public final SocialStore owner;

    public final Object target;

    public RoomScreenLambda(SocialStore owner, a2.a_2 callback, a2.c_2 action, a2.c_2 target,
            int changedBits) {
        // This constructor always selects the confirm dialog, variant 1.
        this.variant = 1;
        this.owner = owner;
        this.callback = callback;
        this.action = action;
        this.target = target;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                I.p_2 composer = (I.p_2) p0;
                // OR-ing 1 into changedBits sets the low bit before I.d_2.U, the same in every
                // branch.
                int changed = I.d_2.U(changedBits | 1);
                app.nexus.chat.ChatComposablesKt.showSearchBar(owner, (Room) target, (a2.c_2) action,
                        (a2.a_2) callback, composer, changed);
                return M1.y_2.a;
            }
            case 1: {
                I.p_2 composer = (I.p_2) p0;
                int changed = I.d_2.U(changedBits | 1);
                dialogs.Dialogs.confirmDialog(owner, (a2.a_2) callback, (a2.c_2) action, (a2.c_2) target,
                        composer, changed);
                return M1.y_2.a;
            }
            case 2: {
                I.p_2 composer = (I.p_2) p0;
                int changed = I.d_2.U(changedBits | 1);
                dialogs.Dialogs.showPicker(owner, (ItemState) target, (a2.c_2) action, (a2.c_2) callback,
                        composer, changed);
                return M1.y_2.a;
            }
            case 3: {
                I.p_2 composer = (I.p_2) p0;
                int changed = I.d_2.U(changedBits | 1);
                cards.UserCards.showUserCard(owner, (User) target, (a2.a_2) callback, (a2.a_2) action, composer,
                        changed);
                return M1.y_2.a;
            }
            // Reached by variant 4 and by any value outside 0 to 3, all of which go to
            // showServerRoom.
            default: {
                I.p_2 composer = (I.p_2) p0;
                int changed = I.d_2.U(changedBits | 1);
                screens.ServerScreens
                        .showServerRoom(owner, (Server) action, (Room) target, (a2.a_2) callback, composer, changed);
                return M1.y_2.a;
            }
        }
    }

    /**
     * Fixes variant 4, storing the Server in action for the default branch.
     */
    public RoomScreenLambda(SocialStore owner, Server server, Room target, a2.a_2 callback, int changedBits) {
        this.variant = 4;
        this.owner = owner;
        this.action = server;
        this.target = target;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    /**
     * Fixes variant 3, the user card.
     */
    public RoomScreenLambda(SocialStore owner, User target, a2.a_2 callback, a2.a_2 action, int changedBits) {
        this.variant = 3;
        this.owner = owner;
        this.target = target;
        this.callback = callback;
        this.action = action;
        this.changedBits = changedBits;
    }

    /**
     * General form: the caller picks the variant, so target and callback must have the types that
     * branch casts to.
     */
    public RoomScreenLambda(SocialStore owner, Object target, a2.c_2 action, Function callback, int changedBits,
            int variant) {
        this.variant = variant;
        this.owner = owner;
        this.target = target;
        this.action = action;
        this.callback = callback;
        this.changedBits = changedBits;
    }
}
