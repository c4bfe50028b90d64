package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * R8 name for foundation.layout's PaddingKt, OffsetKt and AspectRatioKt: a PaddingValues, b
 * aspectRatio, c offset, e padding(all), f and g padding(horizontal, vertical), h and i
 * padding(start, top, end, bottom); a trailing int is the defaults mask (bit i: argument i is 0).
 */
public final class a_2 {
    private a_2() {
    }

    private static float dp(float value, int mask, int bit) {
        return (mask & (1 << bit)) != 0 ? 0f : value;
    }

    /** PaddingValues(horizontal, vertical) of which one Dp was given: the mask's bit 0 leaves horizontal 0. */
    public static t.T_2 a(float dp, int mask) {
        return (mask & 1) != 0 ? PaddingKt.PaddingValues(0f, dp) : PaddingKt.PaddingValues(dp, 0f);
    }

    /**
     * There is no check here that ratio is above zero; Compose throws otherwise.
     */
    public static U.q_2 b(Object modifier, float ratio) {
        return PaddingKt.aspectRatio((Modifier) modifier, ratio);
    }

    public static U.q_2 c(Object modifier, float x, float y) {
        return PaddingKt.offset((Modifier) modifier, x, y);
    }

    public static U.q_2 e(Object modifier, float all) {
        return PaddingKt.padding((Modifier) modifier, all);
    }

    public static U.q_2 f(Object modifier, float horizontal, float vertical) {
        return PaddingKt.padding((Modifier) modifier, horizontal, vertical);
    }

    public static U.q_2 g(Object modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.padding((Modifier) modifier, dp(horizontal, mask, 0), dp(vertical, mask, 1));
    }

    public static U.q_2 h(Object modifier, float start, float top, float end, float bottom) {
        return PaddingKt.padding((Modifier) modifier, start, top, end, bottom);
    }

    public static U.q_2 i(Object modifier, float start, float top, float end, float bottom, int mask) {
        return h(modifier, dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3));
    }
}
