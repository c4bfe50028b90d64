package a2;

import kotlin.jvm.functions.Function1;

/** R8 name for kotlin.jvm.functions.Function1, whose invoke(Object) R8 renamed to i(Object). */
public interface c_2 extends Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
