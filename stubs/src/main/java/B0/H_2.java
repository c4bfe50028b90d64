package B0;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

/** R8 name for androidx.compose.ui.text.TextLinkStyles. */
public final class H_2 extends TextLinkStyles {
    public H_2(B_2 style, Object focusedStyle, Object hoveredStyle, Object pressedStyle) {
        super(style, (SpanStyle) focusedStyle, (SpanStyle) hoveredStyle, (SpanStyle) pressedStyle);
    }
}
