/*
 * Captures a view model, a room, two values and two handlers, and in h renders one of two chat
 * composables chosen by mode, taking the composer from the first argument and the changed flags
 * from flags ORed with 1 and run through I.d_2.U. primary, secondary, onFirst and onSecond are
 * untyped and cast differently per branch, so the constructor arguments must match what the chosen
 * branch expects.
 */
package app.nexus.chat;

import app.nexus.Message;
import app.nexus.Room;

import kotlin.Function;

public final class SwitchHandlerFunction implements a2.e_2 {

    public final Room room;

    public final int flags;

    public final Object primary;

    public final Object secondary;

    public final Function onSecond;

    // 0 and 1 show the message list, any other mode shows the composer
    public final int mode;

    public final Function onFirst;

    public final SocialStore viewModel;

    public SwitchHandlerFunction(SocialStore viewModel, Room room, Object primary, Object secondary, Function onFirst, Function onSecond, int flags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.room = room;
        this.primary = primary;
        this.secondary = secondary;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = flags;
    }

    @Override // a2.e_2
    public final Object h(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        int changedFlags = I.d_2.U(this.flags | 1);
        if (this.mode != 0 && this.mode != 1) {
            // Here primary and secondary must be Message values and both handlers a2.a_2, or the
            // casts throw ClassCastException.
            ChatComposablesKt.showComposer(this.viewModel, this.room, (Message) this.primary, (Message) this.secondary, (a2.a_2) this.onFirst, (a2.a_2) this.onSecond, composer, changedFlags);
            return M1.y_2.a;
        }
        // For modes 0 and 1, primary must be a U.q_2, and secondary and both handlers a2.c_2.
        ChatComposablesKt.showMessageList(this.viewModel, this.room, (U.q_2) this.primary, (a2.c_2) this.secondary, (a2.c_2) this.onFirst, (a2.c_2) this.onSecond, composer, changedFlags);
        return M1.y_2.a;
    }
}
