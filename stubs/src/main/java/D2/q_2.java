package D2;

import okhttp3.HttpUrl;

/** R8 name for okhttp3.HttpUrl.Builder (final there, so wrapped): c parses input against base, a builds. */
public final class q_2 {
    private HttpUrl.Builder builder = new HttpUrl.Builder();

    public q_2 c(r_2 base, String input) {
        HttpUrl parsed = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        builder = parsed.newBuilder();
        return this;
    }

    public r_2 a() {
        return new r_2(builder.build());
    }
}
