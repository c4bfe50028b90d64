/*
 * Provides the default indication composition local and a helper that turns an indication plus
 * interaction source into a modifier. A null indication yields the empty Modifier.Companion. A
 * node-factory indication becomes an IndicationModifierElement directly, and any other indication
 * is wrapped in a composed modifier that builds the element during composition.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class IndicationKt {
    /**
     * Composition local read for the indication. When no value is provided it falls back to
     * DefaultDebugIndication.INSTANCE.
     */
    public static final ProvidableCompositionLocal LocalIndication;

    static {
        // A static composition local: changing the provided value recomposes the whole provided
        // subtree instead of tracking individual reads.
        LocalIndication = CompositionLocalKt.staticCompositionLocalOf(() -> DefaultDebugIndication.INSTANCE);
    }

    public static final Modifier indication(MutableInteractionSource mutableInteractionSource, Indication indication) {
        Modifier modifier = Modifier.Companion;
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationNodeFactory) {
            return new IndicationModifierElement(mutableInteractionSource, (IndicationNodeFactory) indication);
        }
        return ComposedModifierKt.composed(modifier, (receiver, composer, changed) ->
                new IndicationModifierElement(mutableInteractionSource, indication));
    }
}
