package t0;

import androidx.compose.ui.platform.ClipboardManager;

/** R8 name for androidx.compose.ui.platform.AndroidClipboardManager (which implements it). */
public interface e0_2 extends ClipboardManager {
}
