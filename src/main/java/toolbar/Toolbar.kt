package toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nexus.chat.IconCache
import app.nexus.chat.Palette
import app.nexus.chat.SocialStore
import app.nexus.chat.StatusColors

/** The settings screen's top bar: back, then the title. */
@Composable
fun showToolbar(store: SocialStore, onBack: () -> Any?, composer: I.p_2, changed: Int) {
    val palette = StatusColors.LocalPalette.current as Palette
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Back comes first in the row, so it sits at the start edge before the title.
        showNavigation(store, onBack, composer, 0)
        Text("Settings", Modifier.padding(start = 8.dp), color = palette.text, fontSize = 18.sp,
            fontWeight = FontWeight.Bold)
    }
}

/** The toolbar's back button. */
@Composable
fun showNavigation(store: SocialStore, onBack: () -> Any?, composer: I.p_2, changed: Int) {
    val palette = StatusColors.LocalPalette.current as Palette
    // "arrow-left" is the name the screen shows for this button, and the name tests tap to go
    // back.
    val back = IconCache.icon("arrow-left", "M19 12H5 M12 19l-7-7 7-7") as ImageVector
    // Clickable comes before padding, so the whole 40 dp square (24 dp icon plus 8 dp on each
    // side) takes the tap.
    Icon(back, null, Modifier.clickable { onBack() }.padding(8.dp).size(24.dp), palette.text)
}
