package U;

import androidx.compose.ui.Alignment;

/** R8 name for androidx.compose.ui.Alignment.Companion. */
public final class b_2 {
    public static final i_2 d = Alignment.Center;
    public static final i_2 f = Alignment.TopEnd;
    public static final i_2 h = Alignment.TopStart;
    public static final i_2 i = Alignment.TopCenter;
    public static final i_2 l = Alignment.BottomEnd;
    public static final h_2 m = Alignment.Top;
    public static final h_2 n = Alignment.CenterVertically;
    public static final g p = Alignment.Start;

    private b_2() {
    }
}
