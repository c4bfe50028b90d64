package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;

/**
 * R8's merge of foundation's BackgroundKt, ClickableKt and HoverableKt, whose readable form is
 * ClickableModifiersKt: a and c are background with the default shape, b background, e clickable
 * with its defaults mask, g hoverable.
 */
public final class a_2 {
    private a_2() {
    }

    public static U.q_2 a(Object modifier, Object brush) {
        return (U.q_2) ClickableModifiersKt.backgroundBrush((Modifier) modifier, (Brush) brush);
    }

    public static U.q_2 b(Object modifier, long color, C2.a_2 shape) {
        return (U.q_2) ClickableModifiersKt.backgroundColor((Modifier) modifier, color, (Shape) shape);
    }

    public static U.q_2 c(long color, U.q_2 modifier) {
        return (U.q_2) ClickableModifiersKt.backgroundColorFirst(color, (Modifier) modifier);
    }

    public static U.q_2 e(Object modifier, boolean enabled, Object onClickLabel, Function0 onClick, int mask) {
        return (U.q_2) ClickableModifiersKt.clickableDefaults((Modifier) modifier, enabled, (String) onClickLabel, onClick, mask);
    }

    public static U.q_2 g(Object modifier, MutableInteractionSource interactionSource) {
        return (U.q_2) ClickableModifiersKt.hoverable((Modifier) modifier, interactionSource);
    }
}
