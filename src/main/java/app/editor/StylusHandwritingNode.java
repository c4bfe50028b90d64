/*
 * A Compose modifier node that gives its child extra room on every side when measuring, while
 * reporting the size without that room. It forwards pointer events and cancellation to a delegated
 * suspending pointer-input node, whose handler is a PointerWatcher built with a reference to this
 * node. The node also records focus from focus events and holds an action callback, both as public
 * fields.
 */
package app.editor;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.FocusEventModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.unit.Constraints;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class StylusHandwritingNode extends DelegatingNode implements LayoutModifierNode, PointerInputModifierNode, FocusEventModifierNode {
    /**
     * Updated on every focus event from FocusState.getHasFocus.
     */
    public boolean focused;
    public Function0 action;
    public final SuspendingPointerInputModifierNodeImpl pointerInput;

    public StylusHandwritingNode(Function0 action) {
        this.action = action;
        PointerWatcher watcher = new PointerWatcher(this, null);
        SuspendingPointerInputModifierNodeImpl node = new SuspendingPointerInputModifierNodeImpl(null, null, null, watcher);
        // Delegating attaches the pointer-input node together with this node, and the field keeps
        // it so that the overrides below can forward to it.
        delegate(node);
        pointerInput = node;
    }

    @Override
    public final void onCancelPointerInput() {
        pointerInput.onCancelPointerInput();
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Measures with extra room on every side, reports the size without it and shifts the content back.
        int vertical = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontal = measureScope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b);
        int extraWidth = horizontal * 2;
        int extraHeight = vertical * 2;
        // Constraints.offset widens the bounds by the extra amounts; for example, horizontal 10 px
        // and vertical 6 px let the child measure up to 20 px wider and 12 px taller.
        Placeable measured = measurable.measure(Constraints.offset(constraints, extraWidth, extraHeight));
        // Subtracting the extras again means a child that used all of the added room reports
        // exactly its own unpadded size.
        int layoutHeight = measured.getHeight() - extraHeight;
        int layoutWidth = measured.getWidth() - extraWidth;
        // A kind 0 SelectionDrawer places the child at (-horizontal, -vertical), so the padding
        // hangs outside the reported bounds.
        SelectionDrawer placement = new SelectionDrawer(measured, horizontal, vertical, 0);
        return measureScope.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placement);
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
        pointerInput.onPointerEvent(event, pass, size);
    }

    @Override
    public final void onFocusEvent(FocusState state) {
        focused = state.getHasFocus();
    }
}
