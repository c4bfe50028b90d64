package R2;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

/** R8 name for okio.BufferedSource (wrapped): z is readString(charset). */
public final class l_2 implements Closeable {
    public final BufferedSource source;

    public l_2(BufferedSource source) {
        this.source = source;
    }

    public String z(Charset charset) throws IOException {
        return source.readString(charset);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
