package q0;

import androidx.compose.ui.layout.ContentScale;

/** R8 name for androidx.compose.ui.layout.ContentScale.Companion: a for avatars and banners, b the attachments' crop. */
public final class i_2 {
    public static final app.layout.K_2 a = ContentScale.Crop;
    public static final app.layout.K_2 b = ContentScale.Crop;

    private i_2() {
    }
}
