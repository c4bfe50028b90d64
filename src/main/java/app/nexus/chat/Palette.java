package app.nexus.chat;

import kotlin.collections.ArraysKt;
import graphics.ColorUtils;
import hashing.Hashing;
import java.util.List;

public final class Palette {
    public final long background;
    public final long panel;
    public final long rail;
    public final long raised;
    public final long accent;
    public final long text;
    public final long soft;
    public final long muted;
    public static final PaletteFactory Companion = new PaletteFactory();
    /**
     * The first entry matches the default case in paletteFor.
     */
    public static final List themeNames = ArraysKt.toList(new String[]{"amethyst", "midnight", "graphite"});
    public static final List accentColors = ArraysKt.toList(new String[]{"#9d68e4", "#6d8cff", "#3ba55d", "#e5a03b", "#e3557a", "#4fb5c9", "#8e8ea0"});

    public Palette(long background, long panel, long rail, long raised, long accent, long text, long soft, long muted) {
        this.background = background;
        this.panel = panel;
        this.rail = rail;
        this.raised = raised;
        this.accent = accent;
        this.text = text;
        this.soft = soft;
        this.muted = muted;
    }

    /**
     * All themes share these text, soft and muted colors.
     */
    public Palette(long background, long panel, long rail, long raised, long accent) {
        this(background, panel, rail, raised, accent, StatusColors.colorFromHex("#f2eff7", 0.0), StatusColors.colorFromHex("#c9c3d4", 0.0), StatusColors.colorFromHex("#a49bad", 0.0));
    }

    // each set bit in changed keeps the palette's own value for that color
    public static Palette copy(Palette palette, long background, long panel, long rail, long raised, long accent, int changed) {
        // Example: changed = 0b10001 keeps background and accent and takes the given panel, rail
        // and raised; text, soft and muted are always copied.
        background = (changed & 1) != 0 ? palette.background : background;
        panel = (changed & 2) != 0 ? palette.panel : panel;
        rail = (changed & 4) != 0 ? palette.rail : rail;
        raised = (changed & 8) != 0 ? palette.raised : raised;
        accent = (changed & 16) != 0 ? palette.accent : accent;
        return new Palette(background, panel, rail, raised, accent, palette.text, palette.soft, palette.muted);
    }

    /**
     * The base color at 7% alpha.
     */
    public static long subtleBorder() {
        return ColorUtils.withAlpha(ColorUtils.base, 0.07f);
    }

    public final long getAccent() { return this.accent; }
    public final long getMuted() { return this.muted; }
    /**
     * The accent color at 24% alpha.
     */
    public final long getAccentTint() { return ColorUtils.withAlpha(this.accent, 0.24f); }
    public final long getSoft() { return this.soft; }

    /**
     * Colors are compared with sameColor rather than ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Palette)) return false;

        other = (Palette) other;
        return (
            ColorUtils.sameColor(this.background, ((Palette) other).background)
            && ColorUtils.sameColor(this.panel, ((Palette) other).panel)
            && ColorUtils.sameColor(this.rail, ((Palette) other).rail)
            && ColorUtils.sameColor(this.raised, ((Palette) other).raised)
            && ColorUtils.sameColor(this.accent, ((Palette) other).accent)
            && ColorUtils.sameColor(this.text, ((Palette) other).text)
            && ColorUtils.sameColor(this.soft, ((Palette) other).soft)
            && ColorUtils.sameColor(this.muted, ((Palette) other).muted)
        );
    }

    @Override
    public int hashCode() {
        // stability is read but never used in the hash.
        int stability = ColorUtils.stability;
        // The first seven colors are folded in with multiplier 31, and muted is added at the end
        // without a multiplier.
        return (
            Long.hashCode(this.muted)
            + Hashing.combine(
                Hashing.combine(
                    Hashing.combine(
                        Hashing.combine(
                            Hashing.combine(
                                Hashing.combine(Long.hashCode(this.background) * 31, 
                                31, 
                                this.panel),
                            31, 
                            this.rail),
                        31, 
                        this.raised),
                    31, 
                    this.accent),
                31, 
                this.text),
                31, 
                this.soft) 
        );
    }

    @Override
    public String toString() {
        return (
            "Palette(bg=" 
            + ColorUtils.colorToString(this.background) 
            + ", panel=" 
            + ColorUtils.colorToString(this.panel) 
            + ", rail=" 
            + ColorUtils.colorToString(this.rail) 
            + ", raised=" 
            + ColorUtils.colorToString(this.raised) 
            + ", accent=" 
            + ColorUtils.colorToString(this.accent) 
            + ", text=" 
            + ColorUtils.colorToString(this.text) 
            + ", soft=" 
            + ColorUtils.colorToString(this.soft) 
            + ", muted=" 
            + ColorUtils.colorToString(this.muted) 
            + ")"
        );
    }
}
