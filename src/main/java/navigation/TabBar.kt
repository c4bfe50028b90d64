package navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nexus.chat.Palette
import app.nexus.chat.StatusColors

/** One row of [tabs]: the [selected] one stands out; a tap on another gives its name to [onSelect]. */
fun TabBar(tabs: List<String>, selected: String, onSelect: (String) -> Any?, composer: Composer, changed: Int) {
    val palette = StatusColors.LocalPalette.current as Palette
    Row(
        Modifier.fillMaxWidth().background(palette.raised, RoundedCornerShape(8.dp)).padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        for (tab in tabs) {
            // Tabs match by name, so two tabs with the same name are both selected. A name that
            // matches none leaves every tab clickable.
            val isSelected = tab == selected
            Text(
                tab,
                Modifier.weight(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(if (isSelected) palette.accent else Color.Transparent)
                    .then(if (isSelected) Modifier else Modifier.clickable { onSelect(tab) })
                    .padding(vertical = 8.dp),
                color = if (isSelected) Color.White else palette.soft,
                fontSize = 14.sp,
            )
        }
    }
}
