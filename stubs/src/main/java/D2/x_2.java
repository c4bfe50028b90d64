package D2;

import okhttp3.Request;

/** R8 name for okhttp3.Request (final there, so wrapped). */
public final class x_2 {
    public final Request request;

    public x_2(Request request) {
        this.request = request;
    }
}
