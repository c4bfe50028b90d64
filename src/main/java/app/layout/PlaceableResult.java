package app.layout;

import kotlin.jvm.functions.Function1;
import java.util.Map;
import node.LookaheadData;
import node.NodeData;

/**
 * A fixed-size measure result whose placement is delegated to a callback that receives the host
 * node's data value.
 */
public final class PlaceableResult implements MeasureResult {
    public final int width; 
    public final int height;
    public final Map alignmentLines; 
    public final MeasureScope measureScope;
    public final Function1 placer; 
    public final LayoutHost host;

    public PlaceableResult(int width, int height, Map alignmentLines, MeasureScope measureScope, LayoutHost host, Function1 placer) {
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

    /**
     * While looking ahead, the placer gets the lookahead value when the node has one; otherwise,
     * and outside lookahead, it gets the node's regular value.
     */
    @Override 
    public void placeChildren() {
        // while looking ahead, place through the lookahead data if the node has it
        if (measureScope.isLookingAhead()) {
            LookaheadData la = ((NodeData) host.node.info.data).lookahead;
            if (la != null) { 
                placer.invoke(la.value); 
                return; 
            }
        }
        placer.invoke(((NodeData) host.node.info.data).value);
    }

    /**
     * This result supplies no rulers, so callers must accept null here.
     */
    @Override 
    public Function1 getRulers() { 
        return null; 
    }
}
