/*
 * Measures a subcomposing layout by running a stored measure block on the host's subcomposition
 * state. Outside a lookahead pass, when the host root has a lookahead root, the block runs in the
 * post-lookahead scope; otherwise it runs in the regular scope. The result is wrapped in a
 * LayoutWrapper, mode 0 for the first path and 1 for the second, which replays the slot index at
 * placement.
 */
package app.layout;

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.NoIntrinsicsMeasurePolicy;
import androidx.compose.ui.unit.Constraints;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class LayoutMeasurer extends NoIntrinsicsMeasurePolicy {
    public final LayoutNodeSubcompositionsState host;
    public final Function2 measureBlock;

    public LayoutMeasurer(LayoutNodeSubcompositionsState host, Function2 measureBlock, String name) {
        super(name);
        this.host = host;
        this.measureBlock = measureBlock;
    }

    @Override 
    public MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        
        // These are copied before the block runs so that anything measured in the host scope sees
        // this pass's direction, density and font scale.
        host.getScope().setLayoutDirection(measureScope.getLayoutDirection());
        host.getScope().setDensity(measureScope.getDensity());
        host.getScope().setFontScale(measureScope.getFontScale());
        
        MeasureResult result;
        // outside lookahead, a node with a lookahead scope measures through the lookahead scope
        if(!measureScope.isLookingAhead() && host.getRoot().getLookaheadRoot() != null) {
            host.setCurrentPostLookaheadIndex(0);
            result = (MeasureResult) measureBlock.invoke(host.getPostLookaheadMeasureScope(), new Constraints(constraints));
            // The index read here is wherever the block left it, and LayoutWrapper restores it
            // before placing; the same result is passed as both delegate and placeable.
            result = new LayoutWrapper(result, host, host.getCurrentPostLookaheadIndex(), result, 0);
        } else {
            host.setCurrentIndex(0);
            result = (MeasureResult) measureBlock.invoke(host.getScope(), new Constraints(constraints));
            result = new LayoutWrapper(result, host, host.getCurrentIndex(), result, 1);
        }
        
        return result;
    }
}
