package D;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * R8 name for the key lambda that LazyListScope.items(list, key) makes: the key of the item at an
 * index is key(list[index]); the int tells R8's merged lambdas apart.
 */
public final class v_2 implements Function1<Object, Object> {
    private final Function1 key;
    private final int id;
    private final List items;

    public v_2(Function1 key, int id, List items) {
        this.key = key;
        this.id = id;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
