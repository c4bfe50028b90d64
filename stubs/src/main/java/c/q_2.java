package c;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's edge-to-edge setup (R8 name q_2, the oldest API level; r_2,
 * s_2 and t_2 are the newer ones): the window draws behind the system bars, which get the styles'
 * scrims and light or dark icons.
 */
public class q_2 {
    public void b(H_2 statusBarStyle, H_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!statusBarIsDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (!navigationBarIsDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        view.setSystemUiVisibility(flags);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    /** Where the window may draw around a display cutout; left as it is before API 28. */
    public void a(Window window) {
    }
}
