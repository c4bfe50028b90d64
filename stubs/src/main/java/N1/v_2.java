package N1;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.EmptyList;

/** R8 name for kotlin.collections.EmptyList (final there, so wrapped): d is the empty list. */
public final class v_2 extends AbstractList<Object> implements RandomAccess {
    public static final v_2 d = new v_2();

    private v_2() {
    }

    @Override
    public Object get(int index) {
        return EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return EmptyList.INSTANCE.size();
    }
}
