/*
 * Static helpers that append background, click and hover elements to an existing Modifier chain,
 * each returning modifier.then(...). The click helpers pick one of four shapes from the
 * indication. A node-factory indication is handed straight to the element, and a null indication
 * yields a bare element. A plain indication with a given source is chained ahead of the element,
 * and a plain indication without a source is deferred to a composed lambda that remembers its own
 * source. clickableDefaults reads a bit mask to substitute default arguments.
 */
package androidx.compose.foundation;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

public abstract class ClickableModifiersKt {
    /**
     * Appends a background drawn with the given brush. The color is passed as 0 and the shape is
     * always the rectangle shape.
     */
    public static Modifier backgroundBrush(Modifier modifier, Brush brush) {
        Shape defaultShape = RectangleShapeKt.getRectangleShape();
        return modifier.then(new BackgroundElement(0L, brush, 1.0f, defaultShape, 1));
    }

    public static final Modifier backgroundColor(Modifier modifier, long color, Shape outline) {
        return modifier.then(new BackgroundElement(color, null, 1.0f, outline, 2));
    }

    /**
     * Same as backgroundColor with the rectangle shape; note the parameter order puts the color
     * before the modifier.
     */
    public static Modifier backgroundColorFirst(long color, Modifier bg) {
        return backgroundColor(bg, color, RectangleShapeKt.getRectangleShape());
    }

    public static final Modifier clickable(Modifier modifier, MutableInteractionSource mutableInteractionSource, Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        Modifier clickableElement;
        if (indication instanceof IndicationNodeFactory) {
            clickableElement = new ClickableElement(mutableInteractionSource, (IndicationNodeFactory) indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            clickableElement = new ClickableElement(mutableInteractionSource, null, enabled, onClickLabel, role, onClick);
        } else if (mutableInteractionSource != null) {
            clickableElement = IndicationKt.indication(mutableInteractionSource, indication).then(new ClickableElement(mutableInteractionSource, null, enabled, onClickLabel, role, onClick));
        } else {
            clickableElement = ComposedModifierKt.composed(Modifier.Companion, new ClickableComposable(indication, enabled, onClickLabel, role, onClick));
        }
        return modifier.then(clickableElement);
    }

    /**
     * Bit 1 of defaultsMask means enabled was not supplied and becomes true; bit 2 means
     * onClickLabel was not supplied and becomes null. Example: mask 3 yields enabled true and no
     * label, whatever was passed. The role is always null and the indication is
     * DefaultDebugIndication.INSTANCE, always through the composed path.
     */
    public static Modifier clickableDefaults(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            enabled = true;
        }
        boolean resolvedEnabled = enabled;
        if ((defaultsMask & 2) != 0) {
            onClickLabel = null;
        }
        return ComposedModifierKt.composed(modifier, new ClickableComposable(DefaultDebugIndication.INSTANCE, resolvedEnabled, onClickLabel, null, onClick));
    }

    /**
     * Same four-way choice as clickable, with the long-click label and the long-click and
     * double-click callbacks passed to CombinedClickableElement; note the element takes onClick
     * before the long-click arguments, unlike this method's parameter order.
     */
    public static final Modifier combinedClickable(Modifier modifier, MutableInteractionSource mutableInteractionSource, Indication indication, boolean enabled, String onClickLabel, Role role, String onLongClickLabel, Function0 onLongClick, Function0 onDoubleClick, Function0 onClick) {
        Modifier combinedClickableElement;
        if (indication instanceof IndicationNodeFactory) {
            combinedClickableElement = new CombinedClickableElement(mutableInteractionSource, (IndicationNodeFactory) indication, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick);
        } else if (indication == null) {
            combinedClickableElement = new CombinedClickableElement(mutableInteractionSource, null, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick);
        } else if (mutableInteractionSource != null) {
            combinedClickableElement = IndicationKt.indication(mutableInteractionSource, indication).then(new CombinedClickableElement(mutableInteractionSource, null, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick));
        } else {
            combinedClickableElement = ComposedModifierKt.composed(Modifier.Companion, new CombinedClickableComposable(indication, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick));
        }
        return modifier.then(combinedClickableElement);
    }

    public static Modifier hoverable(Modifier modifier, MutableInteractionSource mutableInteractionSource) {
        return modifier.then(new HoverableElement(mutableInteractionSource));
    }
}
