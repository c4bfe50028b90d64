package j2;

import kotlin.text.StringsKt;

/** R8 name for kotlin.text.StringsKt__StringsJVMKt and the number conversions (merged). o0 is replace with ignoreCase false. */
public final class t_2 {
    private t_2() {
    }

    public static String o0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean r0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long t0(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
