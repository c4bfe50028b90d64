package b0;

import androidx.compose.ui.graphics.Color;

/** R8 name for androidx.compose.ui.graphics.Color: the boxed color (a) and the Companion's members. */
public final class t_2 {
    public static final long b = Color.Black;
    public static final long c = Color.White;
    public static final long f = Color.Transparent;
    /** The Companion reference, as R8 left it. */
    public static final int h = 0;

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    /** copy(alpha). */
    public static long b(long color, float alpha) {
        return Color.copy(color, alpha);
    }

    public static float e(long color) {
        return Color.blue(color);
    }

    public static float g(long color) {
        return Color.green(color);
    }

    public static float h(long color) {
        return Color.red(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return Color.toString(a);
    }
}
