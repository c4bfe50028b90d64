/*
 * A plain data holder: public mutable fields, no methods and only the default constructor.
 */
package app.layout;

import androidx.compose.ui.node.NodeChain;
import kotlin.jvm.functions.Function2;

public final class LayoutNode {
    public NodeChain info;
    public Object payload;
    public boolean measured, placed;
    public androidx.compose.ui.node.LayoutNode scope;
    public Function2 block;
}
