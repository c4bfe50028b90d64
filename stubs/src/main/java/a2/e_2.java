package a2;

import kotlin.jvm.functions.Function2;

/** R8 name for kotlin.jvm.functions.Function2, whose invoke(Object, Object) R8 renamed to h. */
public interface e_2 extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
