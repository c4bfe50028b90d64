package B0;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * R8 name for androidx.compose.ui.text.SpanStyle, built with all fourteen arguments and the
 * defaults mask; the stand-in keeps color, size, weight, style, family, spacing and background.
 */
public final class B_2 extends SpanStyle {
    public B_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object featureSettings, long letterSpacing, Object baselineShift, Object geometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        // The stub passes on only seven fields. It drops fontSynthesis, featureSettings,
        // baselineShift, geometricTransform, localeList, textDecoration and shadow, which
        // Compose's SpanStyle keeps.
        super((mask & 1) != 0 ? Color.Unspecified : color,
                (mask & 2) != 0 ? TextUnitKt.getTextUnitUnspecified() : fontSize,
                (FontWeight) fontWeight,
                (FontStyle) fontStyle,
                (FontFamily) fontFamily,
                (mask & (1 << 7)) != 0 ? TextUnitKt.getTextUnitUnspecified() : letterSpacing,
                (mask & (1 << 11)) != 0 ? Color.Unspecified : background);
    }
}
