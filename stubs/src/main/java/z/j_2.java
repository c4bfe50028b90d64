package z;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * R8 name for androidx.compose.foundation.text.BasicTextFieldKt: a is BasicTextField(String) in its
 * compiled form; the last int is the defaults mask (bit i: argument i takes its default). The
 * decoration box gets the inner field as a compiled composable lambda (a2.e_2).
 */
public final class j_2 {
    private j_2() {
    }

    public static void a(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Composer composer, int changed, int changed1, int mask) {
        boolean single = (mask & 0x100) == 0 && singleLine;
        Function1<Function0<Unit>, Unit> decoration = (mask & 0x8000) != 0 || decorationBox == null
                ? inner -> inner.invoke()
                : inner -> {
                    a2.e_2 innerField = (c, ch) -> inner.invoke();
                    ((Function3) decorationBox).invoke(innerField, ComposerKt.getCurrentComposer(), 0);
                    return Unit.INSTANCE;
                };
        // keyboardActions, onTextLayout, interactionSource and cursorBrush are dropped here, while
        // the library's BasicTextField uses each of them.
        BasicTextFieldKt.BasicTextField(value, onValueChange,
                (mask & 4) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier,
                (mask & 8) != 0 || enabled,
                (mask & 0x10) == 0 && readOnly,
                (mask & 0x20) != 0 || textStyle == null ? TextStyle.Default : (TextStyle) textStyle,
                (mask & 0x40) != 0 || keyboardOptions == null ? KeyboardOptions.Default : (KeyboardOptions) keyboardOptions,
                null,
                single,
                (mask & 0x200) != 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines,
                (mask & 0x400) != 0 ? 1 : minLines,
                (mask & 0x800) != 0 || visualTransformation == null ? VisualTransformation.None
                        : (VisualTransformation) visualTransformation,
                decoration);
    }
}
