/*
 * Resumes ApiClient.uploadAttachment: k stores the value it receives in result, sets the top bit
 * of resumeState, and calls uploadAttachment again with null arguments and itself.
 */
package app.nexus.chat;

import java.io.UnsupportedEncodingException;

public final class FetchContinuation extends S1.c_2 {
    public Object result;
    public int resumeState;
    public final ApiClient owner;

    public FetchContinuation(ApiClient owner, S1.c_2 completed) {
        super(completed);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) throws UnsupportedEncodingException, RequestException {
        this.result = result;
        resumeState |= 0x80000000;
        return owner.uploadAttachment(null, null, this);
    }
}
