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
 * Composed body that combinedClickable uses when a non-factory indication arrives with no
 * interaction source.
 */
public final class CombinedClickableComposable extends Lambda implements Function3 {
    public final Indication $indication;
    public final boolean $enabled;
    public final String $onClickLabel;
    public final Role $role;
    public final Function0 $onClick;
    public final String $onLongClickLabel;
    public final Function0 $onLongClick;
    public final Function0 $onDoubleClick;

    public CombinedClickableComposable(Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick, String onLongClickLabel, Function0 onLongClick, Function0 onDoubleClick) {
        super(3);
        this.$indication = indication;
        this.$enabled = enabled;
        this.$onClickLabel = onClickLabel;
        this.$role = role;
        this.$onClick = onClick;
        this.$onLongClickLabel = onLongClickLabel;
        this.$onLongClick = onLongClick;
        this.$onDoubleClick = onDoubleClick;
    }

    @Override // functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier modifier;
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        // This group uses the same key as ClickableComposable.
        composer.startReplaceableGroup(-1525724089);
        // The source is remembered so it keeps one identity across recompositions. Both the
        // indication and the element below depend on that.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
        // The indication is placed before the element, and both get the same source. The
        // long-click and double-click callbacks pass through unchanged.
        modifier = IndicationKt.indication(interactionSource, this.$indication).then(new CombinedClickableElement(interactionSource, null, this.$enabled, this.$onClickLabel, this.$role, this.$onClick, this.$onLongClickLabel, this.$onLongClick, this.$onDoubleClick));
        composer.endReplaceableGroup();
        return modifier;
    }
}
