package H2;

import java.io.IOException;

import D2.B_2;
import D2.x_2;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/** R8 name for okhttp3.internal.connection.RealCall, made by client.newCall: f is execute(). */
public final class h_2 {
    private final Call call;

    /**
     * forWebSocket is ignored here, unlike in okhttp's RealCall.
     */
    public h_2(OkHttpClient client, x_2 request, boolean forWebSocket) {
        this.call = client.newCall(request.request);
    }

    public B_2 f() throws IOException {
        return new B_2(call.execute());
    }
}
