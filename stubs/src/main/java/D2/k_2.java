package D2;

import java.util.regex.Pattern;

import okhttp3.Cookie;

/** R8 name for okhttp3.Cookie (final there, so wrapped): a is the name, b the value, c expiresAt; a(url) is matches. */
public final class k_2 {
    /** The time-of-day pattern of a cookie's expiry date. */
    public static final Pattern j = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    public final Cookie cookie;
    public final String a;
    public final String b;
    public final long c;

    public k_2(Cookie cookie) {
        this.cookie = cookie;
        this.a = cookie.name();
        this.b = cookie.value();
        this.c = cookie.expiresAt();
    }

    public boolean a(r_2 url) {
        return cookie.matches(url.url);
    }

    @Override
    public String toString() {
        return cookie.toString();
    }
}
