package androidx.compose.foundation;

import lambdas.IndicationComposable;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import ui.ComposedModifierKt;
import ui.EmptyModifier;
import ui.Modifier;

import base.DefaultIndication;
import androidx.compose.foundation.Indication;
import base.IndicationNodeFactory;

import interaction.MutableInteractionSource;

public abstract class IndicationKt {
    /**
     * Composition local read for the indication. When no value is provided it falls back to
     * DefaultIndication.INSTANCE.
     */
    public static final ProvidableCompositionLocal LocalIndication;

    static {
        DefaultIndication defaultIndication = DefaultIndication.INSTANCE;
        LocalIndication = CompositionLocalKt.staticCompositionLocalOf(() -> defaultIndication);
    }

    /**
     * A null indication yields the empty modifier. A node factory becomes a plain element, and any
     * other indication falls back to the composed form.
     */
    public static final Modifier indication(MutableInteractionSource mutableInteractionSource, Indication indication) {
        Modifier modifier = EmptyModifier.INSTANCE;
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof IndicationNodeFactory) {
            return new IndicationModifierElement(mutableInteractionSource, (IndicationNodeFactory) indication);
        }
        return ComposedModifierKt.composed(modifier, new IndicationComposable(indication, 2, mutableInteractionSource));
    }
}
