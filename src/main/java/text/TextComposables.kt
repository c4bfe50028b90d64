package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.nexus.chat.Palette
import app.nexus.chat.StatusColors

/** A line of plain text in the palette's text colour. */
@Composable
fun showText(text: String, composer: I.p_2, changed: Int) {
    // The colour comes from the palette in effect where this is composed.
    Text(text, color = (StatusColors.LocalPalette.current as Palette).text, fontSize = 14.sp)
}
