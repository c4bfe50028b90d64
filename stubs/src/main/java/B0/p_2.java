package B0;

import D2.x_2;
import okhttp3.Request;
import okhttp3.RequestBody;

/** R8 name for okhttp3.Request.Builder: o is url(String), n is method(method, body), g is build(). */
public final class p_2 extends Request.Builder {
    public p_2 o(String url) {
        url(url);
        return this;
    }

    public p_2 n(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public x_2 g() {
        return new x_2(build());
    }
}
