package B0;

import androidx.compose.ui.text.AnnotatedString;

/** R8 name for AnnotatedString.Builder.MutableRange(item, start, end, tag) with its defaults mask. */
public final class c_2 extends AnnotatedString.Builder.MutableRange {
    public c_2(Object item, int start, int end, int mask) {
        super(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, "");
    }
}
