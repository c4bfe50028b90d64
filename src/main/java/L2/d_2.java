package L2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Merged by R8: Compose's ClipKt (p is clip), beside the app's own composable d. */
public final class d_2 {
    private d_2() {
    }

    public static U.q_2 p(Object modifier, y.d_2 shape) {
        return ClipKt.clip((Modifier) modifier, (Shape) shape);
    }
}
