package c;

import android.view.View;
import android.view.Window;

/** Edge-to-edge from API 29 (R8 name s_2): the system keeps the navigation bar readable, not the status bar. */
public class s_2 extends r_2 {
    @Override
    public void b(H_2 statusBarStyle, H_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        // Always true in this stub; androidx enforces navigation-bar contrast only for a style
        // made with SystemBarStyle.auto.
        window.setNavigationBarContrastEnforced(true);
    }
}
