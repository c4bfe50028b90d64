package N1;

import kotlin.collections.CollectionsKt;

/** R8 name for kotlin.collections.CollectionsKt__IterablesKt: o0 is collectionSizeOrDefault. */
public final class o_2 {
    private o_2() {
    }

    public static int o0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
