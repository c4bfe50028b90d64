package M1;

import kotlin.Pair;

/** R8 name for kotlin.Pair (final there, so wrapped): d is first, e is second. */
public final class i_2 {
    public final Object d;
    public final Object e;

    public i_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    public Pair toPair() {
        return new Pair(d, e);
    }
}
