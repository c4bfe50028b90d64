package N1;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * R8 name for kotlin.collections.CollectionsKt___CollectionsKt. R8 moved the int first in take (F0)
 * and getOrNull (w0), and dropped joinToString's limit and truncated from z0, whose mask still
 * counts them.
 */
public final class m_2 {
    private m_2() {
    }

    public static Object B0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List F0(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static List H0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List J0(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static Object w0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * limit stays -1 and truncated stays "...", so mask bits 8 and 16 have no effect.
     */
    public static String z0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
