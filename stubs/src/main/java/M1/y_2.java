package M1;

import kotlin.Unit;

/** R8 name for kotlin.Unit: a is Unit.INSTANCE. */
public final class y_2 {
    public static final Unit a = Unit.INSTANCE;

    private y_2() {
    }
}
