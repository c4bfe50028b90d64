package c;

import android.content.res.Configuration;
import android.content.res.Resources;

import a2.c_2;

/** R8 name for SystemBarStyle's default dark-mode test: whether the resources are in night mode. */
public final class G_2 implements c_2 {
    public static final G_2 f = new G_2();

    @Override
    public Object i(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
