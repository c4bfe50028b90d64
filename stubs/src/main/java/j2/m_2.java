package j2;

import java.util.List;

import kotlin.text.StringsKt;

/** R8 name for kotlin.text.StringsKt___StringsKt and StringsKt__StringsKt (merged). J0 is split with its defaults. */
public final class m_2 {
    private m_2() {
    }

    public static boolean C0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String H0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String I0(String text, CharSequence delimiter) {
        return StringsKt.removeSurrounding(text, delimiter);
    }

    public static List J0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String N0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence O0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean u0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String w0(String text, int n) {
        return StringsKt.drop(text, n);
    }
}
