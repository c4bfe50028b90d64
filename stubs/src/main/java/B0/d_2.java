package B0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import java.util.ArrayList;

/**
 * R8 name for androidx.compose.ui.text.AnnotatedString.Builder: a_3 is its text, d its annotations,
 * e its style stack; c appends, e pushes a style, d pops to an index, f builds.
 */
public final class d_2 extends AnnotatedString.Builder {
    public final StringBuilder a_3 = text;
    public final ArrayList d = annotations;
    public final ArrayList e = styleStack;

    public void c(String text) {
        append(text);
    }

    public void d(int index) {
        pop(index);
    }

    public int e(Object style) {
        return pushStyle((SpanStyle) style);
    }

    public g f() {
        return toAnnotatedString();
    }
}
