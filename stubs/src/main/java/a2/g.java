package a2;

import kotlin.jvm.functions.Function4;

/** R8 name for kotlin.jvm.functions.Function4, whose invoke R8 renamed to e. */
public interface g extends Function4<Object, Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return e(first, second, third, fourth);
    }
}
