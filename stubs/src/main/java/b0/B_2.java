package b0;

import androidx.compose.ui.graphics.LinearGradient;

import java.util.List;

/** R8 name for androidx.compose.ui.graphics.LinearGradient(colors, start, end, tileMode). */
public final class B_2 extends LinearGradient {
    public B_2(List colors, long start, long end, int tileMode) {
        super(colors, start, end, tileMode);
    }
}
