package app.nexus.chat;

import app.nexus.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action that starts an attachment open task in the store's scope. Mode 0 and any other
 * mode map to variants 0 and 1.
 */
public final class AttachmentOpenAction implements Function0 {

    // Selects the open task variant passed on to AttachmentOpenTask.
    public final int mode;

    public final SocialStore store;

    public final Attachment attachment;

    public AttachmentOpenAction(SocialStore socialStore, Attachment attachment, int mode) {
        this.mode = mode;
        this.store = socialStore;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special; every nonzero mode behaves like 1.
        switch (this.mode) {
            case 0:
                Attachment attachment = this.attachment;
                this.store.launch(new AttachmentOpenTask(this.store, attachment, null, 0));
                return Unit.INSTANCE;
            default:
                Attachment attachment2 = this.attachment;
                this.store.launch(new AttachmentOpenTask(this.store, attachment2, null, 1));
                return Unit.INSTANCE;
        }
    }
}
