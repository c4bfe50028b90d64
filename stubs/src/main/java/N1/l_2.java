package N1;

import java.util.List;

import kotlin.collections.ArraysKt;

/** R8 name for kotlin.collections.ArraysKt___ArraysJvmKt: T is asList. */
public final class l_2 {
    private l_2() {
    }

    public static List T(Object[] array) {
        return ArraysKt.asList(array);
    }
}
