package app.layout;

import functions.ComposeFunction;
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
    public ComposeFunction block;
}
