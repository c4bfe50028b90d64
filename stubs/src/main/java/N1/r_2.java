package N1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8 name for kotlin.collections.CollectionsKt__MutableCollectionsJVMKt: p0 is sort. */
public final class r_2 {
    private r_2() {
    }

    public static void p0(List list) {
        CollectionsKt.sort(list);
    }
}
