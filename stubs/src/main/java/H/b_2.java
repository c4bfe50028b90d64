package H;

import androidx.compose.ui.graphics.ColorKt;

/** R8 name for androidx.compose.material3.tokens.ColorDarkTokens: the dark scheme's token colors. */
public final class b_2 {
    public static final long a = ColorKt.Color(0xFF8C1D18L); // ErrorContainer
    public static final long b = ColorKt.Color(0xFF322F35L); // InverseOnSurface
    public static final long c = ColorKt.Color(0xFF6750A4L); // InversePrimary
    public static final long d = ColorKt.Color(0xFFE6E0E9L); // InverseSurface
    public static final long e = ColorKt.Color(0xFF601410L); // OnError
    public static final long f = ColorKt.Color(0xFFF9DEDCL); // OnErrorContainer
    public static final long g = ColorKt.Color(0xFFEADDFFL); // OnPrimaryContainer
    public static final long h = ColorKt.Color(0xFF332D41L); // OnSecondary
    public static final long i = ColorKt.Color(0xFFE8DEF8L); // OnSecondaryContainer
    public static final long j = ColorKt.Color(0xFF492532L); // OnTertiary
    public static final long k = ColorKt.Color(0xFFFFD8E4L); // OnTertiaryContainer
    public static final long l = ColorKt.Color(0xFF4F378BL); // PrimaryContainer
    public static final long m = ColorKt.Color(0xFF000000L); // Scrim
    public static final long n = ColorKt.Color(0xFF4A4458L); // SecondaryContainer
    public static final long o = ColorKt.Color(0xFF3B383EL); // SurfaceBright
    public static final long p = ColorKt.Color(0xFF141218L); // SurfaceDim
    public static final long q = ColorKt.Color(0xFF211F26L); // SurfaceContainer
    public static final long r = ColorKt.Color(0xFFEFB8C8L); // Tertiary
    public static final long s = ColorKt.Color(0xFF633B48L); // TertiaryContainer

    private b_2() {
    }
}
