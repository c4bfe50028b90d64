package app.nexus.chat;

import kotlinx.serialization.json.Json;

/**
 * Suspend state for SocialStore.editMessage, holding the view model and client.
 */
public final class EditMessageContinuation extends S1.c_2 {
    /**
     * viewModel and client keep editMessage's locals alive across a suspension; label records the
     * point to continue from.
     */
    public SocialStore viewModel;
    public Json client;
    public Object result;
    public int label;
    public final SocialStore outer;

    public EditMessageContinuation(SocialStore viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) {
        // The result is stored before the call, so editMessage can read it when it continues.
        this.result = obj;
        // The sign bit marks a resume so that editMessage continues from its label.
        this.label |= Integer.MIN_VALUE;
        // editMessage is entered again with null arguments; on a resume it works from this
        // continuation's fields.
        return this.outer.editMessage(null, null, this);
    }
}
