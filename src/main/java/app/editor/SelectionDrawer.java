/*
 * Implements a Kotlin one-argument function object whose behavior depends on kind. Kinds 0 to 2
 * receive a Placeable.PlacementScope and place the stored Placeable. Every other kind receives a
 * ParagraphInfo and appends that paragraph's selection outline to a stored AndroidPath. The fields
 * are set once in a constructor and read on each invoke, so one instance can be invoked again and
 * again. StylusHandwritingNode builds a kind 0 instance to shift its child back by the extra room
 * it measured with.
 */
package app.editor;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.android.TextLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

// One-argument callback; `kind` selects between placing a measured child and drawing a selection path.
public final class SelectionDrawer extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; any value above 2 takes the selection-path branch.
     */
    public final int kind;
    /**
     * For the placement kinds, first and second are coordinates (negated by kind 0) or, for kind
     * 1, the area width and height; in the path branch they are the global start and end text
     * offsets.
     */
    public final int first;
    public final Object target;
    public final int second;

    /**
     * Fixes kind at 1, so the placeable is centered in an area first wide and second high.
     */
    public SelectionDrawer(int first, Placeable measured, int second) {
        super(1);
        this.kind = 1;
        this.first = first;
        this.target = measured;
        this.second = second;
    }

    /**
     * target must match kind: a Placeable for kinds 0 to 2, and an AndroidPath for any other kind.
     */
    public SelectionDrawer(Object target, int first, int second, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // Negative coordinates shift the child up and left; for example, first 8 and
                // second 4 place it at (-8, -4).
                scope.place((Placeable) this.target, -this.first, -this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                // Centers the child inside the first x second area.
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                Placeable measured = (Placeable) this.target;
                // Worked example: an area 100 wide and a child 60 wide give (100 - 60) / 2 = 20. A
                // child wider than the area gets a negative x and overhangs both sides equally.
                int x = MathKt.roundToInt((this.first - measured.getWidth()) / 2.0F);
                scope.place(measured, x, MathKt.roundToInt((this.second - measured.getHeight()) / 2.0F));
                return Unit.INSTANCE;
            }
            case 2:
                ((Placeable.PlacementScope) obj).place((Placeable) this.target, this.first, this.second);
                return Unit.INSTANCE;
            default: {
                // Adds this paragraph's selection outline, shifted to the paragraph's top, to the target path.
                ParagraphInfo entry = (ParagraphInfo) obj;
                AndroidParagraph paragraph = entry.getParagraph();
                // Converts document-wide offsets into offsets within this paragraph so that they
                // index its own text.
                int start = entry.toLocalIndex(this.first);
                int end = entry.toLocalIndex(this.second);
                CharSequence text = paragraph.getCharSequence();
                // Rejects reversed or out-of-range offsets before they reach the platform layout;
                // start equal to end is allowed.
                if (start < 0 || start > end || end > text.length()) {
                    String message = "start(" + start + ") or end(" + end + ") is out of range [0.." + text.length()
                            + "], or start > end!";
                    throw new IllegalArgumentException(message.toString());
                }
                Path path = new Path();
                TextLayout lineLayout = paragraph.getLayout();
                lineLayout.getLayout().getSelectionPath(start, end, path);
                int topPadding = lineLayout.getTopPadding();
                // The layout's top padding is applied only when it is nonzero and the path has
                // content, which skips the offset for empty selections.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topPadding);
                }
                // Moves the outline down by the paragraph's top, from paragraph space into the
                // coordinate space of the whole text.
                long offset = OffsetKt.Offset(0.0F, entry.getTop());
                Matrix matrix = new Matrix();
                matrix.setTranslate(Offset.x(offset), Offset.y(offset));
                path.transform(matrix);
                AndroidPath destination = (AndroidPath) this.target;
                float x = Offset.x(Offset.Zero);
                float y = Offset.y(Offset.Zero);
                // Appends rather than replaces, so invoking this for several paragraphs builds one
                // path that covers the whole selection; Offset.Zero adds no further shift.
                destination.getInternalPath().addPath(path, x, y);
                return Unit.INSTANCE;
            }
        }
    }
}
