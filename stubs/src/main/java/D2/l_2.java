package D2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** R8 name for okhttp3.CookieJar: a is loadForRequest, b saveFromResponse, over the wrapped url and cookies. */
public interface l_2 extends CookieJar {
    List a(r_2 url);

    void b(r_2 url, List cookies);

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Object cookie : a(new r_2(url))) {
            cookies.add(((k_2) cookie).cookie);
        }
        return cookies;
    }

    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<k_2> wrapped = new ArrayList<>();
        for (Cookie cookie : cookies) {
            wrapped.add(new k_2(cookie));
        }
        b(new r_2(url), wrapped);
    }
}
