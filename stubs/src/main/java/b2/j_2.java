package b2;

import kotlin.jvm.internal.Intrinsics;

/** R8 name for kotlin.jvm.internal.Intrinsics. */
public final class j_2 {
    private j_2() {
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
