package G0;

import androidx.compose.ui.text.font.FontStyle;

/** R8 name for androidx.compose.ui.text.font.FontStyle, boxed: 1 is Italic. */
public final class i_2 extends FontStyle {
    public i_2(int value) {
        super(value);
    }
}
