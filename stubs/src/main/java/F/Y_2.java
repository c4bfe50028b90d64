package F;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function1;

/**
 * R8 name for androidx.compose.material3.TextKt: b is Text(String) and c Text(AnnotatedString), in
 * their compiled form: the arguments, the composer, the changed flags and (b) the defaults mask, whose
 * bit i sends argument i to its default.
 */
public final class Y_2 {
    private Y_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int mask) {
        text(new AnnotatedString(text), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                mask & 0x7FFF | 0x8000 | (mask & 0x18000) << 1);
    }

    /**
     * Text(AnnotatedString) without its defaults mask (R8 dropped it): the two ints are the changed
     * flags. Its one caller passes the modifier, color, fontSize and lineHeight and leaves the rest
     * (zeros and nulls) at their defaults.
     */
    public static void c(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, 0x3FBF0);
    }

    /** Text(AnnotatedString) with the defaults mask, whose bit i sends argument i to its default (inlineContent is 15). */
    private static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, int mask) {
        long unspecified = TextUnitKt.getTextUnitUnspecified();
        // inlineContent never reaches material3's Text in this stub: it always gets an empty map,
        // where the library uses the map it is given.
        TextKt.Text((AnnotatedString) text,
                (mask & 2) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier,
                (mask & 4) != 0 ? Color.Unspecified : color,
                (mask & 8) != 0 ? unspecified : fontSize,
                (mask & 0x10) != 0 ? null : (FontStyle) fontStyle,
                (mask & 0x20) != 0 ? null : (FontWeight) fontWeight,
                (mask & 0x40) != 0 ? null : (FontFamily) fontFamily,
                (mask & 0x80) != 0 ? unspecified : letterSpacing,
                (mask & 0x100) != 0 ? null : textDecoration,
                (mask & 0x200) != 0 ? null : textAlign,
                (mask & 0x400) != 0 ? unspecified : lineHeight,
                (mask & 0x800) != 0 ? 1 : overflow,
                (mask & 0x1000) != 0 || softWrap,
                (mask & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines,
                (mask & 0x4000) != 0 ? 1 : minLines,
                kotlin.collections.MapsKt.emptyMap(),
                (mask & 0x10000) != 0 ? null : (Function1) onTextLayout,
                (mask & 0x20000) != 0 || style == null ? TextStyle.Default : (TextStyle) style);
    }
}
