package b0;

import androidx.compose.ui.graphics.SolidColor;

/** R8 name for androidx.compose.ui.graphics.SolidColor. */
public final class Q_2 extends SolidColor {
    public Q_2(long color) {
        super(color);
    }
}
