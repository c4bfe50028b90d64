package D2;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import okhttp3.MediaType;

/** R8 name for okhttp3.MediaType (final there, so wrapped): a is charset(defaultValue). */
public final class t_2 {
    /** The type/subtype pattern of a media type. */
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final MediaType mediaType;

    public t_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public Charset a(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }
}
