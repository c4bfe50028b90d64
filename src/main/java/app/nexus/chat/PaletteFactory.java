/*
 * Builds a Palette for a theme name. midnight and graphite each have their own five colors, and
 * every other name, amethyst included, gets the default set; all three keep the default text
 * colors.
 */
package app.nexus.chat;

public final class PaletteFactory {
    public static Palette paletteFor(String name) {
        // The match is exact and case-sensitive, so an unknown name falls to the default; a null
        // name makes the String switch throw NullPointerException.
        switch (name) {
            case "midnight": return new Palette(
                StatusColors.colorFromHex("#0f1220", 0.0),
                StatusColors.colorFromHex("#0b0e19", 0.0),
                StatusColors.colorFromHex("#070911", 0.0),
                StatusColors.colorFromHex("#181d2e", 0.0),
                StatusColors.colorFromHex("#6d8cff", 0.0)
            );

            case "graphite": return new Palette(
                StatusColors.colorFromHex("#19191c", 0.0),
                StatusColors.colorFromHex("#131316", 0.0),
                StatusColors.colorFromHex("#0c0c0e", 0.0),
                StatusColors.colorFromHex("#232327", 0.0),
                StatusColors.colorFromHex("#8e8ea0", 0.0)
            );

            default: return new Palette(
                StatusColors.colorFromHex("#15131b", 0.0),
                StatusColors.colorFromHex("#100e15", 0.0),
                StatusColors.colorFromHex("#0a090e", 0.0),
                StatusColors.colorFromHex("#1e1b26", 0.0),
                StatusColors.colorFromHex("#9d68e4", 0.0)
            );
        }
    }
}
