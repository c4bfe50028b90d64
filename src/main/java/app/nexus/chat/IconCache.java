/*
 * Builds stroked vector images from path strings and caches them by name in a static HashMap. A
 * later call with the same name returns the stored image and ignores its path argument.
 */
package app.nexus.chat;

import java.util.HashMap;

// Icon cache
public abstract class IconCache {
    /**
     * Keyed by icon name; entries are added on first use and never removed.
     */
    public static final HashMap cache = new HashMap<>();

    public static h0.f_2 image() {
        return icon("image",
                "M5.0 3.0h14.0a2.0 2.0 0 0 1 2.0 2.0v14.0a2.0 2.0 0 0 1 -2.0 2.0h-14.0a2.0 2.0 0 0 1 "
                        + "-2.0 -2.0v-14.0a2.0 2.0 0 0 1 2.0 -2.0z M7.0 9.0a2.0 2.0 0 1 0 4.0 0a2.0 2.0 0 1 0 -4.0 0 "
                        + "M21 15l-3.086-3.086a2 2 0 0 0-2.828 0L6 21");
    }

    public static h0.f_2 sendHorizontal() {
        return icon("send-horizontal",
                "M3.714 3.048a.498.498 0 0 0-.683.627l2.843 7.627a2 2 0 0 1 0 1.396l-2.842 7.627a.498.498 0 "
                        + "0 0 .682.627l18-8.5a.5.5 0 0 0 0-.904z M6 12h16");
    }

    public static h0.f_2 circlePlus() {
        return icon("circle-plus", "M2.0 12.0a10.0 10.0 0 1 0 20.0 0a10.0 10.0 0 1 0 -20.0 0 M8 12h8 M12 8v8");
    }

    public static h0.f_2 icon(String name, String path) {
        h0.f_2 vector;
        // A cache hit returns at once, so a different path under a cached name has no effect.
        if ((vector = (h0.f_2) IconCache.cache.get(name)) == null) {
            float width = 24.0f;
            float height = 24.0f;
            // Every icon is built 24 by 24, and the single path is added with stroke value 2.0f.
            h0.e_2 builder = new h0.e_2(name, width, height, 24.0f, 24.0f);
            h0.e_2.a(builder, h0.G_2.a(path), new b0.Q_2(b0.t_2.b), 2.0f, 1, 15446);
            vector = builder.b();
            IconCache.cache.put(name, vector);
        }
        return vector;
    }
}
