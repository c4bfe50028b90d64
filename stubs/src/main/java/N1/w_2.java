package N1;

import java.util.Map;

import kotlin.collections.MapsKt;

/** R8 name for kotlin.collections.EmptyMap: d is the empty map. */
public final class w_2 {
    public static final Map d = MapsKt.emptyMap();

    private w_2() {
    }
}
