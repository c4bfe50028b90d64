package app.nexus.chat;

import app.nexus.Attachment;

/**
 * Resume state for uploadAttachment, keeping the attachment across suspension.
 */
public final class AttachmentContinuation extends S1.c_2 {
    public NexusViewModel repository;

    public Object result;

    public int label;

    public final NexusViewModel outer;


    public Attachment attachment;

    public AttachmentContinuation(NexusViewModel outer, S1.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object k(Object p0) {
        this.result = p0;
        // The sign bit flags a resumed call, so uploadAttachment continues from label instead of
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.uploadAttachment(null, this);
    }
}
