package u;

import androidx.compose.foundation.lazy.LazyListState;

/** R8 name for androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, offset). */
public final class v_2 extends LazyListState {
    public v_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
