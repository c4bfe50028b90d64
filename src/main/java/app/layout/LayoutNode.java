package app.layout;

import kotlin.jvm.functions.Function2;
import runtime.LayoutScope;
import runtime.NodeInfo;

/**
 * Holds a node's measurement state: whether it has been measured and placed, its layout scope and
 * its composable block.
 */
public final class LayoutNode {
    public NodeInfo info;
    public Object payload;
    public boolean measured, placed;
    public LayoutScope scope;
    public Function2 block;
}
