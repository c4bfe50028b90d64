package t0;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** R8 name for androidx.compose.ui.platform.CompositionLocalsKt: d is LocalClipboardManager. */
public final class h0_2 {
    public static final I.T0_2 d = (I.T0_2) CompositionLocalsKt.getLocalClipboardManager();

    private h0_2() {
    }
}
