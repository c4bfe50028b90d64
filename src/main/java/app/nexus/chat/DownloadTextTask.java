/*
 * Sends a request to a URL resolved through ApiClient.resolveUrl, with the given content type and
 * body, and returns the reply body decoded as text. k reads the whole body before it looks at the
 * status, so the same text is either the result or the source of an error message. The response is
 * closed on every path, and the body source is closed as soon as reading ends.
 */
package app.nexus.chat;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/** Execute one REST call and return its reply body as text, converting an error status into [RequestException]. */
public final class DownloadTextTask extends S1.i_2 implements a2.e_2 {
    public final String url;
    public final String contentType;
    public final RequestBody requestBody;

    public DownloadTextTask(String url, String contentType, RequestBody requestBody, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.contentType = contentType;
        this.requestBody = requestBody;
    }

    /**
     * Copies url, contentType and requestBody into a new task bound to the given continuation;
     * value is ignored.
     */
    @Override
    public final Continuation g(Continuation completion, Object value) {
        RequestBody requestBody = this.requestBody;
        return new DownloadTextTask(url, contentType, requestBody, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((DownloadTextTask) g((Continuation) obj2, obj)).k(M1.y_2.a);
    }

    @Override
    public final Object k(Object $result) {
        try {
            M1.a_2.e($result);

            B0.p_2 appendPath = new B0.p_2();
            appendPath.o(ApiClient.resolveUrl(this.url));
            appendPath.n(this.contentType, this.requestBody);
            D2.x_2 uRequestBuilder = appendPath.g();
            OkHttpClient client = (OkHttpClient) ApiClient.socketClient.getValue();

            client.getClass();

            D2.B_2 response = new H2.h_2(client, uRequestBuilder, false).f();

            String text;
            try {
                D2.C_2 body = response.j;
                if (body == null) {
                    text = null;
                } else {
                    R2.l_2 source = body.p();
                    try {
                        D2.t_2 mediaType;
                        // body.d selects how body.f is read: 0 means it already holds a D2.t_2;
                        // any other value means it holds a type string, which MediaType.get
                        // parses, with a null string or a parse error giving no media type.
                        switch (body.d) {
                            case 0:
                                mediaType = (D2.t_2) body.f;
                                break;
                            default:
                                {
                                    String rawType = (String) body.f;
                                    if (rawType != null) {
                                        Pattern pattern = D2.t_2.c;
                                        try {
                                            mediaType = new D2.t_2(MediaType.get(rawType));
                                            break;
                                        } catch (IllegalArgumentException ignored) {}
                                    }
                                    mediaType = null;
                                    break;
                                }
                        }
                        Charset charset;
                        // With no media type, or when mediaType.a returns null, the charset falls
                        // back to j2.a_2.a.
                        if (mediaType == null || (charset = mediaType.a(j2.a_2.a)) == null) {
                            charset = j2.a_2.a;
                        }
                        text = source.z(E2.b_2.t(source, charset));
                    } catch (Throwable readFailure) {
                        // On a read failure the source is closed with any close error added as
                        // suppressed to readFailure, and the outer handler then closes the
                        // response as well.
                        try {
                            throw readFailure;
                        } finally {
                            CloseableKt.closeFinally(source, readFailure);
                        }
                    }
                    CloseableKt.closeFinally(source, null);
                }
                // A missing body becomes an empty string, so both the success return and the JSON
                // decoding below get non-null text.
                if (text == null) {
                    text = "";
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(response, th);
                }
            }

            int code = response.g;

            // Any 2xx code returns the text, which may be empty.
            if (200 <= code && code < 300) {
                CloseableKt.closeFinally(response, null);

                return text;
            }

            try {
                Object error;

                // The body is decoded as JSON and its "error" member read as a string; status 500
                // with body {"error":"Bad token"} gives the message "Bad token".
                try {
                    Json json = ApiClient.json;
                    json.getClass();
                    JsonElement errorElement = (JsonElement) A2.i_2.d((JsonElement) json.decodeFromString(A2.l_2.a, text)).get("error");

                    if (errorElement != null) {
                        error = A2.i_2.e(errorElement).getContent();
                    } else {
                        error = null;
                    }
                } catch (Throwable parseFailure) {
                    error = M1.a_2.b(parseFailure);
                }

                // A Result.Failure or a missing error member leaves serverMessage null, so the
                // generic text is used: status 500 with no error member gives "Something went
                // wrong (500)."
                String serverMessage = (String) (!(error instanceof Result.Failure) ? error : null);

                String message = serverMessage == null ? "Something went wrong (" + code + ")." : serverMessage;

                // The RequestException is caught just below, so the response is closed before it
                // leaves k.
                throw new RequestException(message);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(response, th);
                }
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged through sneakyThrow, so a RequestException
            // reaches the caller as itself.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrow a checked exception from a method that cannot declare it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
