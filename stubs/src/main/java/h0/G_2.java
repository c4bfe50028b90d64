package h0;

import androidx.compose.ui.graphics.vector.PathParserKt;

import java.util.List;

/** R8 name for androidx.compose.ui.graphics.vector.PathParserKt: a is addPathNodes. */
public final class G_2 {
    private G_2() {
    }

    public static List a(String pathData) {
        return PathParserKt.addPathNodes(pathData);
    }
}
