package c;

import android.graphics.Color;

/** R8 name for androidx.activity's EdgeToEdge facade: the default light (a) and dark (b) navigation-bar scrims. */
public final class p_2 {
    public static final int a = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private p_2() {
    }
}
