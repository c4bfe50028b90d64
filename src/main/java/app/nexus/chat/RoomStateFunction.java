/*
 * Replays ChatComposablesKt.showChatScreen with the view model, room and three callbacks captured
 * at construction, taking the composer from the first argument of h. The second argument of h is
 * ignored; flags is ORed with 1 and run through I.d_2.U to give the changed flags.
 */
package app.nexus.chat;

import app.nexus.Room;

public final class RoomStateFunction implements a2.e_2 {

    public final a2.c_2 onSelect;

    public final SocialStore viewModel;

    public final Room room;

    public final int flags;

    public final a2.a_2 onEnable;

    public final a2.a_2 onDisable;

    @Override // a2.e_2
    public final Object h(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        int changedFlags = I.d_2.U(this.flags | 1);
        ChatComposablesKt.showChatScreen(this.viewModel, this.room, this.onEnable, this.onDisable, this.onSelect, composer, changedFlags);
        return M1.y_2.a;
    }

    public RoomStateFunction(SocialStore viewModel, Room room, a2.a_2 onEnable, a2.a_2 onDisable, a2.c_2 onSelect, int flags) {
        this.viewModel = viewModel;
        this.room = room;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.onSelect = onSelect;
        this.flags = flags;
    }
}
