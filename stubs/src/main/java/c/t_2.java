package c;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge from API 30 (R8 name t_2): the window draws into display cutouts on every edge. */
public class t_2 extends s_2 {
    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
