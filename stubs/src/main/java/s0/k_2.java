package s0;

import androidx.compose.ui.node.ComposeUiNode;

/** R8 name for androidx.compose.ui.node.ComposeUiNode: c is its Companion. */
public interface k_2 {
    ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
