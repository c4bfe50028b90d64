package app.nexus.chat;

import app.nexus.Attachment;

/**
 * Resume state for sendMessage's uploads, keeping the attachment across suspension.
 */
public final class AttachmentContinuation extends S1.c_2 {
    public SocialStore repository;

    public Object result;

    public int label;

    public final SocialStore outer;


    public Attachment attachment;

    public AttachmentContinuation(SocialStore outer, S1.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object k(Object p0) {
        this.result = p0;
        // The sign bit flags a resumed call, so sendMessage continues from label instead of
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendMessage(null, null, null, null, this);
    }
}
