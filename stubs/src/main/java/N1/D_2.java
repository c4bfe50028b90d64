package N1;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8 name for kotlin.collections.ReversedListReadOnly, the view asReversed gives: a is its size. */
public final class D_2 extends AbstractList<Object> {
    private final List<Object> reversed;

    public D_2(List list) {
        this.reversed = CollectionsKt.asReversed(list);
    }

    public int a() {
        return reversed.size();
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
