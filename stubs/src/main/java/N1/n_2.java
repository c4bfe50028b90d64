package N1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8 name for kotlin.collections.CollectionsKt__CollectionsKt: k0 is listOf. */
public final class n_2 {
    private n_2() {
    }

    public static List k0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
