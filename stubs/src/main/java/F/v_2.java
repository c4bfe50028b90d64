package F;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8 name for androidx.compose.material3.IconKt: a is Icon(imageVector, modifier, tint), the description dropped. */
public final class v_2 {
    private v_2() {
    }

    public static void a(h0.f_2 imageVector, U.q_2 modifier, long tint, Composer composer, int changed) {
        IconKt.Icon((ImageVector) imageVector, null, (Modifier) modifier, tint);
    }
}
