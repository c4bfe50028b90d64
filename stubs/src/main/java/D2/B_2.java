package D2;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** R8 name for okhttp3.Response (final there, so wrapped): g is the status code, j the body. */
public final class B_2 implements Closeable {
    public final Response response;
    public final int g;
    public final C_2 j;

    public B_2(Response response) {
        this.response = response;
        this.g = response.code();
        ResponseBody body = response.body();
        this.j = body == null ? null : new C_2(body);
    }

    @Override
    public void close() {
        response.close();
    }
}
