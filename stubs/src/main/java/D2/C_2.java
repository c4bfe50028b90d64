package D2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import R2.l_2;

/**
 * R8 name for okhttp3.ResponseBody (wrapped): a is bytes(), p is source(). R8 merged two bodies
 * here: d tells how f holds the content type, 0 for a parsed MediaType, which is what this holds.
 */
public final class C_2 {
    public final ResponseBody body;
    public final int d = 0;
    public final Object f;

    public C_2(ResponseBody body) {
        this.body = body;
        MediaType contentType = body.contentType();
        this.f = contentType == null ? null : new t_2(contentType);
    }

    public byte[] a() throws IOException {
        return body.bytes();
    }

    public l_2 p() {
        return new l_2(body.source());
    }
}
