package b2;

import kotlin.jvm.internal.Lambda;

/** R8 name for kotlin.jvm.internal.Lambda. */
public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
