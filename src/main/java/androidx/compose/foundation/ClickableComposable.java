package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.semantics.Role;

/**
 * Composed body that clickable uses when a non-factory indication arrives with no interaction
 * source.
 */
public final class ClickableComposable extends Lambda implements Function3 {
    public final Indication $indication;
    public final boolean $enabled;
    public final String $onClickLabel;
    public final Role $role;
    public final Function0 $onClick;

    public ClickableComposable(Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        super(3);
        this.$indication = indication;
        this.$enabled = enabled;
        this.$onClickLabel = onClickLabel;
        this.$role = role;
        this.$onClick = onClick;
    }

    @Override // functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier modifier;
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        composer.startReplaceableGroup(-1525724089);
        // The source is remembered in the composition, so recomposition reuses one instance. A
        // fresh source each time would give the indication and the element a different source on
        // every pass.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
        // The indication and the click element must share this remembered source, or the
        // indication never sees the element's interactions.
        modifier = IndicationKt.indication(interactionSource, this.$indication).then(new ClickableElement(interactionSource, null, this.$enabled, this.$onClickLabel, this.$role, this.$onClick));
        composer.endReplaceableGroup();
        return modifier;
    }
}
