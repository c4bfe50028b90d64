package c;

import android.view.Window;
import android.view.WindowManager;

/** Edge-to-edge from API 28 (R8 name r_2): the window also draws into short-edge display cutouts. */
public class r_2 extends q_2 {
    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
