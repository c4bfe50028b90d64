/*
 * An immutable color set for the chat theme, stored as packed Color longs: five theme colors plus
 * three text colors. The five-argument constructor fills the text colors with fixed defaults, and
 * copy rebuilds a palette while swapping selected theme colors. equals, hashCode and toString all
 * read the same eight base fields; the alias fields only repeat those values under other names.
 */
package app.nexus.chat;

import kotlin.collections.ArraysKt;
import androidx.compose.ui.graphics.Color;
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
    /** The text colors as the chat and avatar composables read them: text, soft and muted. */
    public final long textPrimary;
    public final long textSecondary;
    public final long textMuted;
    /**
     * A second alias of muted, holding the same value as textMuted.
     */
    public final long mutedText;
    /** The panel color under its Material name (as StatusColors gives it to the color scheme). */
    public final long surface;
    /**
     * A shared factory instance; paletteFor itself is static, so it can be called without this
     * instance.
     */
    public static final PaletteFactory Companion = new PaletteFactory();
    /**
     * paletteFor matches midnight and graphite by name and reaches amethyst only through its
     * default branch.
     */
    public static final List<String> themeNames = ArraysKt.toList(new String[]{"amethyst", "midnight", "graphite"});
    /**
     * Seven accent choices as hex strings; the first, second and last match the accents paletteFor
     * gives amethyst, midnight and graphite.
     */
    public static final List<String> accentColors = ArraysKt.toList(new String[]{"#9d68e4", "#6d8cff", "#3ba55d", "#e5a03b", "#e3557a", "#4fb5c9", "#8e8ea0"});

    public Palette(long background, long panel, long rail, long raised, long accent, long text, long soft, long muted) {
        this.background = background;
        this.panel = panel;
        this.rail = rail;
        this.raised = raised;
        this.accent = accent;
        this.text = text;
        this.soft = soft;
        this.muted = muted;
        // Aliases are set from the base arguments, so each new palette's aliases follow its base
        // colors.
        this.textPrimary = text;
        this.textSecondary = soft;
        this.textMuted = muted;
        this.mutedText = muted;
        this.surface = panel;
    }

    public Palette(long background, long panel, long rail, long raised, long accent) {
        // Text, soft and muted get fixed hex defaults, so every palette built from five colors
        // shares them.
        this(background, panel, rail, raised, accent, StatusColors.colorFromHex("#f2eff7", 0.0), StatusColors.colorFromHex("#c9c3d4", 0.0), StatusColors.colorFromHex("#a49bad", 0.0));
    }

    // each set bit in changed keeps the palette's own value for that color
    public static Palette copy(Palette palette, long background, long panel, long rail, long raised, long accent, int changed) {
        // Example: changed = 5 (bits 1 and 4) keeps the palette's background and rail and takes
        // panel, raised and accent from the arguments; text, soft and muted always come from the
        // palette.
        background = (changed & 1) != 0 ? palette.background : background;
        panel = (changed & 2) != 0 ? palette.panel : panel;
        rail = (changed & 4) != 0 ? palette.rail : rail;
        raised = (changed & 8) != 0 ? palette.raised : raised;
        accent = (changed & 16) != 0 ? palette.accent : accent;
        return new Palette(background, panel, rail, raised, accent, palette.text, palette.soft, palette.muted);
    }

    public static long subtleBorder() {
        // White at 7% alpha, the same for every palette.
        return Color.copy(Color.White, 0.07f);
    }

    public final long getAccent() { return this.accent; }
    public final long getMuted() { return this.muted; }
    /**
     * The accent at 24% alpha, computed again on each call.
     */
    public final long getAccentTint() { return Color.copy(this.accent, 0.24f); }
    public final long getSoft() { return this.soft; }

    /**
     * Colors are compared by value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Palette)) return false;

        other = (Palette) other;
        // Only the eight base fields are compared, because the aliases are derived from them.
        return (
            this.background == ((Palette) other).background
            && this.panel == ((Palette) other).panel
            && this.rail == ((Palette) other).rail
            && this.raised == ((Palette) other).raised
            && this.accent == ((Palette) other).accent
            && this.text == ((Palette) other).text
            && this.soft == ((Palette) other).soft
            && this.muted == ((Palette) other).muted
        );
    }

    @Override
    public int hashCode() {
        // Folds background through soft in order, each combine step taking 31, then adds muted's
        // hash last; it reads the same eight fields that equals compares.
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
        // Prints the eight base colors, with background under the label bg.
        return (
            "Palette(bg=" 
            + Color.toString(this.background) 
            + ", panel=" 
            + Color.toString(this.panel) 
            + ", rail=" 
            + Color.toString(this.rail) 
            + ", raised=" 
            + Color.toString(this.raised) 
            + ", accent=" 
            + Color.toString(this.accent) 
            + ", text=" 
            + Color.toString(this.text) 
            + ", soft=" 
            + Color.toString(this.soft) 
            + ", muted=" 
            + Color.toString(this.muted) 
            + ")"
        );
    }
}
