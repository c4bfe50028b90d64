package h0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/** R8 name for ImageVector.Builder: a is addPath(pathData, stroke, strokeLineWidth, ...), b build. */
public final class e_2 extends ImageVector.Builder {
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight);
    }

    /** addPath with a stroke brush; the cap and the defaults mask change nothing the stand-in keeps. */
    public static void a(e_2 builder, List pathData, Brush stroke, float strokeLineWidth, int cap, int mask) {
        builder.addPath(pathData, null, stroke, strokeLineWidth);
    }

    public f_2 b() {
        return build();
    }
}
