package D2;

import okhttp3.HttpUrl;

/** R8 name for okhttp3.HttpUrl (final there, so wrapped). */
public final class r_2 {
    public final HttpUrl url;

    public r_2(HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
