package a2;

import kotlin.jvm.functions.Function0;

/** R8 name for kotlin.jvm.functions.Function0, whose invoke() R8 renamed to a(). */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
