/*
 * Holds a SocialStore plus three untyped slots. When a() is invoked, it casts the slots by kind,
 * launches exactly one task on the store and returns the unit value. Kind 0 clears a boolean state
 * and launches SocialActions variant 0 with a Message and a reaction string. Kinds 1 to 4 launch
 * DialogActionTask variants 0 to 3 with callbacks, states or a Friend. Every other kind clears a
 * state and launches SocialActions variant 3 with a Server and a clipboard value. The casts hold
 * only if the slots were filled with the types the chosen kind expects.
 */
package app.nexus.chat;

import app.nexus.Friend;
import app.nexus.Message;
import app.nexus.Server;


public final class ActionClickHandler implements a2.a_2 {
    public final int kind;
    public final SocialStore viewModel;
    /**
     * What onSelected, friendState and onAction hold depends on kind; the casts in each case of
     * a() show the expected type.
     */
    public final Object onSelected;
    public final Object friendState;
    public final Object onAction;

    /**
     * Fixes kind to 1, where friendState and onAction are read as states and onSelected as a
     * callback.
     */
    public ActionClickHandler(SocialStore viewModel, a2.a_2 onSelected, I.d0_2 friendState, I.d0_2 onAction) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.onSelected = onSelected;
        this.friendState = friendState;
        this.onAction = onAction;
    }

    /**
     * Fixes kind to 3; unlike kind 1, onAction here is a callback and only friendState is a state.
     */
    public ActionClickHandler(SocialStore viewModel, a2.a_2 onSelected, a2.a_2 onAction, I.d0_2 friendState) {
        this.kind = 3;
        this.viewModel = viewModel;
        this.onSelected = onSelected;
        this.onAction = onAction;
        this.friendState = friendState;
    }

    /**
     * Takes kind directly, so any case can be built; note its parameters come in the order
     * friendState, onSelected, onAction.
     */
    public ActionClickHandler(SocialStore viewModel, Object friendState, Object onSelected, Object onAction, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.friendState = friendState;
        this.onSelected = onSelected;
        this.onAction = onAction;
    }

    @Override // a2.a_2
    public final Object a() {
        kotlin.Unit unit = M1.y_2.a;
        Object onAction = this.onAction;
        Object onSelected = this.onSelected;
        Object friendState = this.friendState;
        switch (kind) {
            case 0:
                {
                    I.d0_2 expandedState = (I.d0_2) friendState;
                    // The state is set false before the task is created and launched.
                    expandedState.setValue(Boolean.FALSE);
                    Message message = (Message) onSelected;
                    String reaction = (String) onAction;
                    SocialStore viewModel = this.viewModel;
                    viewModel.launch(new SocialActions(0, viewModel, message, reaction));
                    return unit;
                }
            case 1:
                {
                    I.d0_2 firstState = (I.d0_2) friendState;
                    I.d0_2 secondState = (I.d0_2) onAction;
                    SocialStore viewModel = this.viewModel;
                    a2.a_2 callback = (a2.a_2) onSelected;
                    viewModel.launch(new DialogActionTask(0, viewModel, callback, firstState, secondState));
                    return unit;
                }
            case 2:
                {
                    a2.a_2 firstCallback = (a2.a_2) onSelected;
                    a2.a_2 secondCallback = (a2.a_2) onAction;
                    SocialStore viewModel = this.viewModel;
                    Friend friend = (Friend) friendState;
                    viewModel.launch(new DialogActionTask(1, viewModel, firstCallback, friend, secondCallback));
                    return unit;
                }
            case 3:
                {
                    a2.a_2 actionCallback = (a2.a_2) onAction;
                    I.d0_2 state = (I.d0_2) friendState;
                    SocialStore viewModel = this.viewModel;
                    a2.a_2 selectedCallback = (a2.a_2) onSelected;
                    viewModel.launch(new DialogActionTask(2, viewModel, selectedCallback, state, actionCallback));
                    return unit;
                }
            case 4:
                {
                    I.d0_2 pronounsState = (I.d0_2) onSelected;
                    I.d0_2 bioState = (I.d0_2) onAction;
                    SocialStore viewModel = this.viewModel;
                    I.d0_2 nameState = (I.d0_2) friendState;
                    // The states are passed to the task as bio, name, pronouns, not in the order
                    // they were read from the slots.
                    viewModel.launch(new DialogActionTask(3, viewModel, bioState, nameState, pronounsState));
                    return unit;
                }
            default:
                {
                    ((I.d0_2) friendState).setValue(Boolean.FALSE);
                    Server server = (Server) onSelected;
                    t0.e0_2 clipboard = (t0.e0_2) onAction;
                    SocialStore viewModel = this.viewModel;
                    viewModel.launch(new SocialActions(3, viewModel, server, clipboard));
                    return unit;
                }
        }
    }
}
