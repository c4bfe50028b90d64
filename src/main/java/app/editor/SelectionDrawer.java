package app.editor;

import android.graphics.Matrix;
import android.graphics.Path;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import drawing.PathWrapper;

import geometry.OffsetPacking;

import layout.Measured;
import layout.PlacementContext;

import offset.OffsetMath;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Lambda;

import textengine.LineLayout;

import textlayout.ParagraphEntry;
import textlayout.TextParagraph;

// One-argument callback; `kind` selects between placing a measured child and drawing a selection path.
public final class SelectionDrawer extends Lambda implements Function1 {
    /**
     * Kind 0 places the child at negated offsets, 1 centers it, 2 places it at the given offsets,
     * and any other value adds a selection path to target.
     */
    public final int kind;
    public final int first;
    public final Object target;
    public final int second;

    /**
     * This constructor always sets kind 1, so first and second are the width and height of the
     * area the child is centered in.
     */
    public SelectionDrawer(int first, Measured measured, int second) {
        super(1);
        this.kind = 1;
        this.first = first;
        this.target = measured;
        this.second = second;
    }

    /**
     * target must match kind: a Measured for kinds 0 to 2, and a PathWrapper for any other kind.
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
                PlacementContext scope = (PlacementContext) obj;
                // Negated offsets cancel padding added while measuring. With first 8 and second 4,
                // the child goes at (-8, -4).
                PlacementContext.place(scope, (Measured) this.target, -this.first, -this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                // Centers the child inside the first x second area.
                PlacementContext scope = (PlacementContext) obj;
                Measured measured = (Measured) this.target;
                int width = measured.width;
                // Area 100 wide with a child 61 wide gives (100 - 61) / 2 = 19.5 before rounding.
                // A child wider than the area gets a negative x.
                int x = MathKt.roundToInt((this.first - width) / 2.0F);
                int height = measured.height;
                PlacementContext.place(scope, measured, x, MathKt.roundToInt((this.second - height) / 2.0F));
                return Unit.INSTANCE;
            }
            case 2:
                PlacementContext.place((PlacementContext) obj, (Measured) this.target, this.first, this.second);
                return Unit.INSTANCE;
            default: {
                // Adds this paragraph's selection outline, shifted to the paragraph's top, to the target path.
                ParagraphEntry entry = (ParagraphEntry) obj;
                TextParagraph paragraph = entry.paragraph;
                // Offsets become paragraph-local before the range check, so the check is against
                // this paragraph's text only.
                int start = entry.toLocalOffset(this.first);
                int end = entry.toLocalOffset(this.second);
                CharSequence text = paragraph.text;
                // start == end passes, so an empty range is accepted.
                if (start < 0 || start > end || end > text.length()) {
                    String message = "start(" + start + ") or end(" + end + ") is out of range [0.." + text.length()
                            + "], or start > end!";
                    throw new IllegalArgumentException(message.toString());
                }
                Path path = new Path();
                LineLayout lineLayout = paragraph.layout;
                lineLayout.layout.getSelectionPath(start, end, path);
                int topPadding = lineLayout.topPadding;
                // Shifting by zero or shifting an empty path changes nothing, so both cases skip
                // the offset.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topPadding);
                }
                // x is 0, so the translation moves the path only down by the paragraph's top.
                long offset = OffsetPacking.pack(0.0F, entry.top);
                Matrix matrix = new Matrix();
                matrix.setTranslate(OffsetMath.xOf(offset), OffsetMath.yOf(offset));
                path.transform(matrix);
                PathWrapper destination = (PathWrapper) this.target;
                // Both values come from a zero offset, so the path is added exactly where the
                // matrix put it.
                float x = OffsetMath.xOf(0L);
                float y = OffsetMath.yOf(0L);
                destination.path.addPath(path, x, y);
                return Unit.INSTANCE;
            }
        }
    }
}
