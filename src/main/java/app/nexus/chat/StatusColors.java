package app.nexus.chat;

import app.serialization.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

/**
 * Presence colours, hex colour parsing and the theme wrapper that provides the [Palette] and a
 * colour scheme built from it.
 */
public abstract class StatusColors {

    /**
     * Both arguments are parsed once at class load; a 0.0 amount keeps the hex colour unblended.
     */
    public static final long ONLINE_COLOR = colorFromHex("#23a55a", 0.0d);

    public static final long IDLE_COLOR = colorFromHex("#f0b232", 0.0d);

    public static final long DND_COLOR = colorFromHex("#da373c", 0.0d);

    /**
     * Same hex as DND_COLOR, kept as its own constant so the danger colour in the scheme can
     * change without touching presence.
     */
    public static final long DANGER_COLOR = colorFromHex("#da373c", 0.0d);

    public static final I.T0_2 LocalPalette;

    static {
        ServiceFactory factory = new ServiceFactory(22);
        LocalPalette = new I.T0_2(factory);
    }

    /** Provide [palette] and a colour scheme built from it to the given content. */
    public static final void AppTheme(Palette palette, Q.a_2 content, I.p_2 composer, int $changed) {
        b2.j_2.e(palette, "palette");
        composer.W(237619509);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.f(palette) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bits 0x30 hold the content argument's change state; when neither argument changed and the
        // composer can skip, the body is not re-run.
        if (((($changed & 0x30) == 0 ? $dirty | (composer.h(content) ? 32 : 16) : $dirty) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            long accent = palette.accent;
            // The text colour on the accent is derived from it, so a light accent gets dark text
            // and a dark accent gets light text.
            long onAccentColor = contrastingTextColor(accent);
            long borderColor = Palette.subtleBorder();
            I.T0_2 localColorScheme = F.p_2.a;
            F.n_2 colors = new F.n_2(accent, onAccentColor, H.b_2.l, H.b_2.g, H.b_2.c, palette.accent, H.b_2.h,
                    H.b_2.n, H.b_2.i, H.b_2.r, H.b_2.j, H.b_2.s, H.b_2.k, palette.background, palette.text,
                    palette.panel, palette.text, palette.raised, palette.soft, accent, H.b_2.d, H.b_2.b,
                    DANGER_COLOR, H.b_2.e, H.b_2.a, H.b_2.f, palette.muted, borderColor, H.b_2.m, H.b_2.o,
                    H.b_2.q, palette.raised, palette.raised, palette.raised, palette.panel, H.b_2.p);
            I.d_2.a(LocalPalette.a(palette), Q.f_2.b(-1865085451, new AppThemeContent(colors, content), composer), composer, 56);
        }
        I.t0_2 t = composer.t();
        if (t != null) {
            // The restart lambda re-invokes this function with the same arguments and the original
            // $changed when the scope is recomposed.
            t.d = new ScreenStateLambda($changed, 3, palette, content);
        }
    }

    /** Parse a hex colour and blend it towards black (negative amount) or white (positive amount). */
    public static final long colorFromHex(String value, double amount) {
        b2.j_2.e(value, "value");
        // Surrounding whitespace and a leading "#" are stripped first, so "  #abc " and "abc"
        // parse alike.
        String hex = j2.m_2.H0(j2.m_2.O0(value).toString(), "#");
        // Three-digit shorthand doubles each digit, so "abc" becomes "aabbcc" before parsing.
        if (hex.length() == 3) {
            List<String> expanded = new ArrayList<>(hex.length());
            for (int i = 0; i < hex.length(); i++) {
                char ch = hex.charAt(i);
                expanded.add("" + ch + ch);
            }
            hex = N1.m_2.z0(expanded, "", null, null, null, 62);
        }
        Long parsed = j2.t_2.t0(hex, 16);
        // Text that fails to parse as hex falls back to a fixed colour instead of throwing.
        long hex24byte = parsed != null ? parsed : 0x9D68E4L;
        return b0.J_2.b(blendChannel(amount, (hex24byte >> 16) & 0xFF), blendChannel(amount, (hex24byte >> 8) & 0xFF), blendChannel(amount, hex24byte & 0xFF), 1.0f, c0.d_2.c);
    }

    /** Blend one colour channel towards black or white and clamp it to 0..1. */
    public static final float blendChannel(double amount, long byte_) {
        double value = byte_ / 255.0d;
        // Negative amount scales towards 0, e.g. -0.5 turns 200/255 into about 0.39; positive
        // moves towards 1, e.g. 0.5 turns 0.0 into 0.5.
        double blended = amount < 0.0d ? ((1.0d + amount) * value) : (((1.0d - value) * amount) + value);
        // Amounts outside -1..1 could push the value past 0..1, so it is clamped.
        return RangesKt.coerceIn((float) blended, 0.0f, 1.0f);
    }

    /** Choose black or white text for contrast against an accent colour. */
    public static final long contrastingTextColor(long accent) {
        double r = linearize(b0.t_2.h(accent)) * 0.2126d;
        double redGreen = linearize(b0.t_2.g(accent)) * 0.7152d + r;
        // Relative luminance plus 0.05, as in the WCAG contrast ratio formula.
        double lum = linearize(b0.t_2.e(accent)) * 0.0722d + redGreen + 0.05d;
        long lineHeight;
        // Compares the contrast against black (lum/0.05) with the contrast against white
        // (1.05/lum) and picks the larger.
        if (lum / 0.05d >= 1.05d / lum) {
            int companion = b0.t_2.h;
            lineHeight = b0.t_2.b;
        } else {
            int companion = b0.t_2.h;
            lineHeight = b0.t_2.c;
        }
        return lineHeight;
    }

    /** Convert an sRGB channel value to linear light. */
    public static final double linearize(float channel) {
        double value = channel;
        // Standard sRGB transfer curve: linear segment below 0.04045, power 2.4 above.
        return value <= 0.04045d ? value / 12.92d : Math.pow((value + 0.055d) / 1.055d, 2.4d);
    }

    /** Resolve a presence status to its colour; unknown statuses are grey. */
    public static final long statusColor(String status) {
        b2.j_2.e(status, "status");
        switch (status) {
            case "online": return ONLINE_COLOR;
            case "idle": return IDLE_COLOR;
            case "dnd": return DND_COLOR;
            // Any status other than the three known ones, including an empty string, maps to this
            // grey.
            default: return b0.J_2.d(0xFF80848EL);
        }
    }
}
