package B0;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * R8 name for androidx.compose.ui.text.TextStyle, built as TextStyle(color, fontSize, fontWeight,
 * letterSpacing, textAlign, lineHeight) with the defaults mask of the full constructor (bits 0, 1,
 * 2, 7, 15 and 17 are these arguments); d is TextStyle.Default.
 */
public final class J_2 extends TextStyle {
    public static final TextStyle d = TextStyle.Default;

    public J_2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        super((mask & 1) != 0 ? Color.Unspecified : color,
                (mask & 2) != 0 ? TextUnitKt.getTextUnitUnspecified() : fontSize,
                (mask & 4) != 0 ? null : (FontWeight) fontWeight,
                (mask & (1 << 7)) != 0 ? TextUnitKt.getTextUnitUnspecified() : letterSpacing,
                (mask & (1 << 15)) != 0 ? 0 : textAlign,
                (mask & (1 << 17)) != 0 ? TextUnitKt.getTextUnitUnspecified() : lineHeight);
    }
}
