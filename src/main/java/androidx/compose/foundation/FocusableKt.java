/*
 * Appends a FocusableElement tied to the given interaction source when enabled; when disabled it
 * appends Modifier.Companion, which leaves the chain unchanged.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class FocusableKt {

    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final Modifier focusable(Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource) {
        return modifier.then(enabled ? new FocusableElement(mutableInteractionSource) : Modifier.Companion);
    }
}
