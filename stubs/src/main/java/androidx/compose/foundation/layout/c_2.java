package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * R8 name for androidx.compose.foundation.layout.SizeKt: a, b and c are the fill elements (max
 * width, height, size); b() fillMaxWidth, c height, e heightIn, h size, k width, l widthIn(max).
 */
public final class c_2 {
    public static final FillElement a = SizeKt.FillWholeMaxWidth;
    public static final FillElement b = SizeKt.FillWholeMaxHeight;
    public static final FillElement c = SizeKt.FillWholeMaxSize;

    private c_2() {
    }

    public static U.q_2 b(Object modifier) {
        return SizeKt.fillMaxWidth((Modifier) modifier, 1f);
    }

    public static U.q_2 c(Object modifier, float height) {
        return SizeKt.height((Modifier) modifier, height);
    }

    /** heightIn(min, max) with its defaults mask (unspecified where set). */
    public static U.q_2 e(Object modifier, float min, float max, int mask) {
        return SizeKt.heightIn((Modifier) modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    public static U.q_2 h(Object modifier, float size) {
        return SizeKt.size((Modifier) modifier, size);
    }

    public static U.q_2 k(Object modifier, float width) {
        return SizeKt.width((Modifier) modifier, width);
    }

    public static U.q_2 l(Object modifier, float max) {
        return SizeKt.widthIn((Modifier) modifier, Float.NaN, max);
    }
}
