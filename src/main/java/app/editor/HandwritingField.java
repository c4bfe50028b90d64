package app.editor;

import kotlin.jvm.functions.Function0;

import kotlin.collections.MapsKt;

import focus.FocusObserver;
import focus.FocusSnapshot;

import layout.MeasureContext;
import layout.MeasureOutcome;
import layout.MeasureTarget;
import layout.Measured;

import nodes.MeasuringNode;
import nodes.NodeBase;
import nodes.PointerNode;

import pointer.PointerEvents;
import pointer.PointerInputNode;
import pointer.PointerPass;
import pointer.PointerSnapshot;

import util.NumberTools;

/**
 * Grows the child's measured area on every side, forwards pointer input to a delegated
 * PointerInputNode, and records whether it has focus.
 */
public final class HandwritingField extends NodeBase implements MeasuringNode, PointerNode, FocusObserver {
    public boolean focused;
    public Function0 action;
    public final PointerInputNode pointerInput;

    public HandwritingField(Function0 action) {
        this.action = action;
        PointerWatcher watcher = new PointerWatcher(this, null);
        PointerSnapshot empty = PointerEvents.EMPTY;
        PointerInputNode node = new PointerInputNode(null, null, null, watcher);
        // Delegating makes the pointer node part of this node; both pointer overrides below only
        // forward to it.
        delegateTo(node);
        pointerInput = node;
    }

    @Override
    public final void cancelPointer() {
        pointerInput.cancelPointer();
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasureTarget target, long constraints) {
        // Measures with extra room on every side, reports the size without it and shifts the content back.
        int vertical = context.toPx(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontal = context.toPx(androidx.compose.foundation.text.handwriting.a_2.b);
        // Padding is applied on both sides. With horizontal at 10 px, the child gets 20 px of
        // extra width.
        int extraWidth = horizontal * 2;
        int extraHeight = vertical * 2;
        Measured measured = target.measureWith(NumberTools.offsetConstraints(extraWidth, extraHeight, constraints));
        int layoutHeight = measured.height - extraHeight;
        int layoutWidth = measured.width - extraWidth;
        // Kind 0 places the child at (-horizontal, -vertical), so the padding overhangs the
        // reported bounds.
        SelectionDrawer placement = new SelectionDrawer(measured, horizontal, vertical, 0);
        return context.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placement);
    }

    @Override
    public final void handlePointer(PointerSnapshot event, PointerPass pass, long size) {
        pointerInput.handlePointer(event, pass, size);
    }

    @Override
    public final void onFocusChanged(FocusSnapshot state) {
        // Overwritten on every focus change; it keeps only the latest state.
        focused = state.hasFocus();
    }
}
