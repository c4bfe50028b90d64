package b0;

import androidx.compose.ui.graphics.RadialGradient;

import java.util.List;

/** R8 name for androidx.compose.ui.graphics.RadialGradient(colors, center, radius, tileMode). */
public final class I_2 extends RadialGradient {
    public I_2(List colors, long center, float radius, int tileMode) {
        super(colors, center, radius, tileMode);
    }
}
