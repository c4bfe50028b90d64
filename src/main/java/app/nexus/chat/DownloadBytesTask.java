/*
 * Fetches the resource at a URL resolved through ApiClient.resolveUrl, using the client from
 * ApiClient.socketClient, and returns its body as a byte array. h builds a fresh task through g
 * and runs k on it, and k does the whole request in one pass.
 */
package app.nexus.chat;

import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;

import okhttp3.OkHttpClient;

/** Download the bytes at a URL, failing with [RequestException] on a non-2xx status. */
public final class DownloadBytesTask extends S1.i_2 implements a2.e_2 {
    public final String url;

    public DownloadBytesTask(String url, Continuation completion) {
        super(2, completion);
        this.url = url;
    }

    @Override
    public final Continuation g(Continuation d, Object obj) {
        return new DownloadBytesTask(url, d);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((DownloadBytesTask) g((Continuation) obj2, obj)).k(M1.y_2.a);
    }

    @Override
    public final Object k(Object $result) {
        try {
            M1.a_2.e($result);
            OkHttpClient client = ApiClient.socketClient.getValue();
            B0.p_2 appendPath = new B0.p_2();
            appendPath.o(ApiClient.resolveUrl(url));
            D2.x_2 uRequestBuilder = appendPath.g();
            client.getClass();
            D2.B_2 response = new H2.h_2(client, uRequestBuilder, false).f();
            int code = response.g;
            // Only 200 through 299 count as success; a 404 gives the message "Download failed
            // (404)."
            boolean ok = 200 <= code && code < 300;
            byte[] bytes;
            try {
                // The throw is caught just below, which closes the response before the exception
                // leaves.
                if (!ok) {
                    throw new RequestException("Download failed (" + code + ").");
                }
                D2.C_2 body = response.j;
                // A response without a body yields an empty array rather than null.
                bytes = body != null ? body.a() : new byte[0];
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(response, th);
                }
            }
            CloseableKt.closeFinally(response, null);
            return bytes;
        } catch (Throwable thrown) {
            // Every failure, RequestException included, leaves k through sneakyThrow, so callers
            // see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrow a checked exception from a method that cannot declare it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
