package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.AsyncImageKt;

/** Merged by R8: coil-compose's AsyncImage (a), beside kotlin helpers and the app's own composables. */
public final class a_2 {
    private a_2() {
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale). */
    public static void a(String model, Object contentDescription, Object modifier, app.layout.K_2 contentScale,
            Composer composer, int changed) {
        AsyncImageKt.AsyncImage(model, (String) contentDescription, (Modifier) modifier, (ContentScale) contentScale);
    }
}
