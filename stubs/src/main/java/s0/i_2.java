package s0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** R8 name for the type of ComposeUiNode.Constructor: a factory of nodes. */
public interface i_2 extends Function0<ComposeUiNode> {
}
