package B0;

import androidx.compose.ui.text.LinkAnnotation;

/** R8 name for androidx.compose.ui.text.LinkAnnotation.Url. */
public final class k_2 extends LinkAnnotation.Url {
    public k_2(String url, H_2 styles) {
        super(url, styles);
    }
}
