package a2;

import kotlin.jvm.functions.Function3;

/** R8 name for kotlin.jvm.functions.Function3, whose invoke R8 renamed to f. */
public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
