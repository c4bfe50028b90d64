package app.layout;

import kotlin.jvm.functions.Function2;
import java.util.List;
import node.MeasurePolicy;
import unit.Constraints;

/**
 * A measure policy that runs the measure block in the host's scope and wraps the result so
 * placement updates the host's slot limits.
 */
public final class LayoutMeasurer extends MeasurePolicy {
    public final LayoutHost host;
    public final Function2 measureBlock;

    public LayoutMeasurer(LayoutHost host, Function2 measureBlock, String name) {
        this.host = host; 
        this.measureBlock = measureBlock;
        super(name);
    }

    @Override 
    public MeasureResult measure(MeasureEnvironment environment, List measurables, long constraints) {
        
        // The scope's direction, density and font scale are refreshed before the block runs, so it
        // never reads values from the previous pass.
        host.scope.layoutDirection = environment.getLayoutDirection();
        host.scope.density = environment.getDensity();
        host.scope.fontScale = environment.getFontScale();
        
        MeasureResult result;
        // outside lookahead, a node with a lookahead scope measures through the lookahead scope
        if(!environment.isLookingAhead() && host.node.scope != null) {
            host.lookaheadLimit = 0;
            result = (MeasureResult) measureBlock.invoke(host.lookaheadScope, new Constraints(constraints));
            result = new LayoutWrapper(result, host, host.lookaheadLimit, result, 0);
        } else {
            host.limit = 0;
            result = (MeasureResult) measureBlock.invoke(host.scope, new Constraints(constraints));
            result = new LayoutWrapper(result, host, host.limit, result, 1);
        }
        
        return result;
    }
}
