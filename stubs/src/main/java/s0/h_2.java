package s0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8 name for the type of the ComposeUiNode.SetX setters: (node, value) -> Unit. */
public interface h_2 extends Function2<ComposeUiNode, Object, Unit> {
}
