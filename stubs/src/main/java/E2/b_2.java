package E2;

import java.io.IOException;
import java.nio.charset.Charset;

import R2.l_2;
import okhttp3.internal.Util;

/** R8 name for okhttp3.internal.Util: t is readBomAsCharset. */
public final class b_2 {
    private b_2() {
    }

    public static Charset t(l_2 source, Charset defaultValue) throws IOException {
        return Util.readBomAsCharset(source.source, defaultValue);
    }
}
