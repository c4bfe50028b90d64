package t;

import androidx.compose.foundation.layout.Arrangement;

/** R8 name for androidx.compose.foundation.layout.Arrangement: a is Start, b is Top. */
public final class j_2 {
    public static final Object a = Arrangement.Start;
    public static final d_2 b = Arrangement.Top;

    private j_2() {
    }
}
