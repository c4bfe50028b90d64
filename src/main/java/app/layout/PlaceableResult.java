/*
 * A measure result with a fixed width, height and alignment-line map whose placement runs a stored
 * placer against the host root's inner coordinator. During a lookahead pass it uses the placement
 * scope of the coordinator's lookahead delegate if one exists; otherwise it uses the coordinator's
 * own placement scope.
 */
package app.layout;

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LookaheadDelegate;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class PlaceableResult implements MeasureResult {
    public final int width; 
    public final int height;
    public final Map alignmentLines; 
    public final MeasureScope measureScope;
    /**
     * Receives the placement scope chosen in placeChildren and runs exactly once per placeChildren
     * call.
     */
    public final Function1 placer; 
    public final LayoutNodeSubcompositionsState host;

    public PlaceableResult(int width, int height, Map alignmentLines, MeasureScope measureScope, LayoutNodeSubcompositionsState host, Function1 placer) {
        this.width = width; 
        this.height = height; 
        this.alignmentLines = alignmentLines;
        this.measureScope = measureScope; 
        this.host = host; 
        this.placer = placer;
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public Map getAlignmentLines() { return alignmentLines; }

    @Override 
    public void placeChildren() {
        // while looking ahead, place through the lookahead data if the node has it
        if (measureScope.isLookingAhead()) {
            // With no lookahead delegate, control falls through and places with the regular scope
            // even while looking ahead.
            LookaheadDelegate la = host.getRoot().getInnerCoordinator().getLookaheadDelegate();
            if (la != null) { 
                placer.invoke(la.getPlacementScope()); 
                return; 
            }
        }
        placer.invoke(host.getRoot().getInnerCoordinator().getPlacementScope());
    }

    @Override 
    public Function1 getRulers() { 
        return null; 
    }
}
