package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.WindowContent
import androidx.compose.ui.node.emitNode

// Stand-in for Compose's Dialog and Popup: a window node over the screen, composed in place; the
// stand-in's back dismisses the last one open through its onDismissRequest.

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) =
    emitNode(currentComposer, Modifier, null, WindowContent("dialog", if (properties.dismissOnBackPress) onDismissRequest else ({}))) {
        content()
    }

/**
 * Properties are ignored, so back dismisses any popup here; Compose's takes back only when
 * focusable and dismissOnBackPress.
 */
@Composable
fun Popup(
    alignment: Any? = null,
    offset: Long = 0L,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: () -> Unit,
) = emitNode(currentComposer, Modifier, null, WindowContent("popup", onDismissRequest ?: {})) { content() }
