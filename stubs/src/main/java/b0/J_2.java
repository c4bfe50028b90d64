package b0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * R8 name for androidx.compose.ui.graphics.Brush (the stand-in's Brush implements it), merged with
 * RectangleShapeKt (a) and ColorKt (b, d).
 */
public interface J_2 {
    C2.a_2 a = RectangleShapeKt.getRectangleShape();

    /** Color(red, green, blue, alpha, colorSpace): the stand-in keeps sRGB only. */
    static long b(float red, float green, float blue, float alpha, Object colorSpace) {
        return ColorKt.Color(red, green, blue, alpha);
    }

    /** Color(argb). */
    static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
