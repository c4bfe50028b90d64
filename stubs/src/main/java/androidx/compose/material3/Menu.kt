package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.WindowContent
import androidx.compose.ui.node.emitNode

// Stand-in for Material 3's DropdownMenu and DropdownMenuItem: an open menu is a window node over
// the screen (the stand-in's back dismisses it); an item is a clickable row.

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: ColumnScope.() -> Unit,
) {
    val composer = currentComposer
    composer.startReplaceGroup(0x6d656e75)
    if (expanded) {
        emitNode(composer, Modifier, null, WindowContent("menu", onDismissRequest)) { Column(modifier, content = content) }
    }
    composer.endReplaceGroup()
}

@Composable
fun DropdownMenuItem(
    text: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    enabled: Boolean = true,
) = Row(modifier.clickable(enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}
