package y;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** R8 name for androidx.compose.foundation.shape.RoundedCornerShapeKt. */
public final class e_2 {
    /** CircleShape. */
    public static final d_2 a = RoundedCornerShapeKt.getCircleShape();

    private e_2() {
    }

    /** RoundedCornerShape(size). */
    public static d_2 a(float size) {
        return RoundedCornerShapeKt.RoundedCornerShape(size);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart = 0) with its defaults mask. */
    public static d_2 b(float topStart, float topEnd, float bottomEnd, int mask) {
        return new RoundedCornerShape((mask & 1) != 0 ? 0f : topStart, (mask & 2) != 0 ? 0f : topEnd,
                (mask & 4) != 0 ? 0f : bottomEnd, 0f, false);
    }

    /** CircleShape. */
    public static d_2 c() {
        return a;
    }
}
