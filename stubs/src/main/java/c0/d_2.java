package c0;

import androidx.compose.ui.graphics.ColorSpaces;

/** R8 name for androidx.compose.ui.graphics.colorspace.ColorSpaces: c is Srgb. */
public final class d_2 {
    public static final Object c = ColorSpaces.Srgb;

    private d_2() {
    }
}
