package G0;

import androidx.compose.ui.text.font.FontFamily;

/** R8 name for androidx.compose.ui.text.font.FontFamily.Companion: c is Monospace. */
public final class q_2 {
    public static final FontFamily c = FontFamily.Monospace;

    private q_2() {
    }
}
