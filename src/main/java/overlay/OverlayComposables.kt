package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.nexus.chat.ChangelogCard
import app.nexus.chat.IconCache
import app.nexus.chat.Palette
import app.nexus.chat.SocialStore
import app.nexus.chat.StatusColors

/**
 * The release notes over the screen (ChangelogCard) until the store's look has them seen: Close
 * calls [onClose], back [onDismiss].
 */
@Composable
fun showOverlay(store: SocialStore, onDismiss: () -> Any?, onClose: () -> Any?, composer: I.p_2, changed: Int) {
    // Only an exact "1.1.0" hides the notes. Any other value, null included, shows them.
    if (store.look.releaseNotesSeen == "1.1.0") return
    val palette = StatusColors.LocalPalette.current as Palette
    Dialog(onDismissRequest = { onDismiss() }) {
        Column(Modifier.width(360.dp).background(palette.panel, RoundedCornerShape(12.dp)).padding(20.dp)) {
            // The card is given ColumnScopeInstance instead of this Column's receiver.
            ChangelogCard(palette, a2.a_2 { onClose() }).f(ColumnScopeInstance, composer, 0)
        }
    }
}

/** A menu under [title] with the items [content] composes; back or a tap outside calls [onDismiss]. */
@Composable
fun showMenu(title: String, onDismiss: () -> Any?, content: ComposableLambda, composer: I.p_2, changed: Int) {
    val palette = StatusColors.LocalPalette.current as Palette
    // Always expanded: the caller hides the menu by not composing it.
    DropdownMenu(expanded = true, onDismissRequest = { onDismiss() }) {
        Text(title, Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = palette.muted, fontSize = 12.sp)
        // The items are composed below the title inside the same menu.
        content(composer, 0)
    }
}

/** One row per item of [items], the [selected] one checked; a tap gives the item to [onSelect]. */
@Composable
fun showPicker(items: List<*>, selected: String?, onSelect: (Any?) -> Any?, composer: I.p_2, changed: Int) {
    val palette = StatusColors.LocalPalette.current as Palette
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(item.toString(), Modifier.weight(1f), color = palette.text, fontSize = 15.sp)
                // Matched through toString. A null selected checks nothing.
                if (item.toString() == selected) {
                    // The icon is requested by name and path each time a row is checked.
                    val check = IconCache.icon("check", "M20 6 9 17l-5-5") as ImageVector
                    Icon(check, null, Modifier.size(18.dp), palette.accent)
                }
            }
        }
    }
}
