/*
 * Serves as a one-argument function over a list: given an index, it reads the element at that
 * index and returns null. Every mode runs the same steps. Callers pass modes such as 4, 5 and 22,
 * and the mode changes nothing about the result.
 */
package app.nexus.chat;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Content-type lookup for list items: touches the item at the index and reports no content type.
public final class ItemAccessor extends Lambda implements Function1 {

    public final int mode;

    public final List items;

    public ItemAccessor(int i4, List list) {
        // Arity 1 matches Function1's single argument, the item index.
        super(1);
        this.mode = i4;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Number) obj).intValue();
                // The argument must be a Number, or the cast throws ClassCastException. An index
                // outside 0..size-1 makes get throw, so null is returned only for a valid index.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                ((Number) obj).intValue();
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
