package c;

import a2.c_2;

/** Stand-in for androidx.activity's SystemBarStyle (R8 name H_2): a bar's scrim in light and dark mode. */
public final class H_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final c_2 detectDarkMode;

    public H_2(int lightScrim, int darkScrim, c_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
