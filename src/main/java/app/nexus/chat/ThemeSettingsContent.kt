/*
 * Draws one of four composable bodies chosen by kind, and is invoked as a (scope, Composer, flags)
 * function. Kind 0 draws a preview tile per theme and kind 1 a row of accent swatches with a clear
 * button. Kind 2 draws a home entry with an unread indicator, and any other kind a Friends row
 * with a pending-request badge. Each body reads selection state from store and sends taps back to
 * it, so the store owns the state and this class only draws it.
 */
package app.nexus.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nexus.Room
import java.util.Locale

class ThemeSettingsContent(
    private val kind: Int,
    private val palette: Palette,
    private val store: SocialStore,
) : (Any, Composer, Int) -> Unit {
    /**
     * Defaults kind to 3, which takes the else branch. That branch casts scope to RowScope, so
     * callers of this constructor must pass a row scope.
     */
    constructor(palette: Palette, store: SocialStore) : this(3, palette, store)

    override fun invoke(scope: Any, composer: Composer, flags: Int) = FlowRowContent(scope, composer, flags)

    @Composable
    fun FlowRowContent(scope: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> Palette.themeNames.forEach { name ->
                val p = PaletteFactory.paletteFor(name)
                // A tile is selected only on an exact name match with the stored theme; it gets an
                // accent border, and the rest get the subtle border.
                val selected = store.look.theme == name
                Column(
                    Modifier.width(78.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .border(2.dp, if (selected) palette.accent else Palette.subtleBorder(), RoundedCornerShape(10.dp))
                        .clickable { store.selectTheme(name) },
                ) {
                    // The 40dp strip shows the theme's background with a 16dp accent dot centred
                    // on it, previewing both colours.
                    Box(Modifier.fillMaxWidth().height(40.dp).background(p.background)) {
                        Box(
                            Modifier.align(Alignment.Center)
                                .size(16.dp)
                                .clip(CircleShape)
                                .background(p.accent),
                        )
                    }
                    // Only the first character is uppercased, independent of the device locale, so
                    // a name like "dark" shows as "Dark".
                    Text(
                        name.replaceFirstChar { it.uppercase(Locale.ROOT) },
                        Modifier.padding(6.dp),
                        color = palette.text,
                        fontSize = 11.sp,
                    )
                }
            }
            1 -> {
                // A blank accent, including one made only of spaces, counts as no accent and rings
                // the clear button.
                val noAccent = store.look.accent.isBlank()
                Box(
                    Modifier.size(34.dp)
                        .clip(CircleShape)
                        .border(2.dp, if (noAccent) palette.accent else Palette.subtleBorder(), CircleShape)
                        .clickable { store.clearAccent() },
                    contentAlignment = Alignment.Center,
                ) {
                    AvatarKt.TintedIcon(IconCache.icon("x", "M18 6 6 18 M6 6l12 12"), 14.dp, 0L, null, composer as I.p_2, 0, 4)
                }
                // Each swatch is filled from its hex name and gets an accent ring when the stored
                // accent contains that name, a transparent one otherwise.
                Palette.accentColors.forEach { name ->
                    val selected = store.look.accent.contains(name)
                    Box(
                        Modifier.size(34.dp)
                            .clip(CircleShape)
                            .background(StatusColors.colorFromHex(name, 0.0))
                            .border(2.dp, if (selected) palette.accent else Color.Transparent, CircleShape)
                            .clickable { store.selectAccent(name) },
                    )
                }
            }
            2 -> {
                // Home counts as selected whenever no server id is selected.
                val isHome = store.selectedServerId.value == null
                // Sums every conversation's unread count; a missing bootstrap or conversation list
                // counts as empty, giving 0.
                val unread = (store.bootstrap?.conversations as List<Room>? ?: emptyList())
                    .sortedWith(ChatOrderComparator(6))
                    .sumOf { it.unread }
                // Incoming pending friend requests also count, so 0 unread plus 1 request still
                // turns the indicator on.
                val pending = store.friends.count {
                    it.state == "pending" && it.incoming
                }
                a.a_2.n(isHome, unread + pending > 0, a2.a_2 { store.openHome() }, Q.a_2(1, FillBox(isHome, palette), true),
                    composer as I.p_2, 0)
            }
            else -> with(scope as RowScope) {
                AvatarKt.TintedIcon(
                    IconCache.icon(
                        "users",
                        "M16 21v-2a4 4 0 0 0-4-4H6a4 4 0 0 0-4 4v2 M5.0 7.0a4.0 4.0 0 1 0 8.0 0a4.0 4.0 0 1 0 -8.0 0 M22 21v-2a4 4 0 0 0-3-3.87 M16 3.13a4 4 0 0 1 0 7.75",
                    ),
                    20.dp,
                    palette.text,
                    null,
                    composer as I.p_2,
                    0,
                    0,
                )
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the label the remaining row width, pushing the badge to the
                // end.
                Text("Friends", Modifier.weight(1f), color = palette.accent, fontSize = 15.sp)
                // The badge counts the same incoming pending requests that kind 2 adds to its
                // indicator.
                AvatarKt.CountBadge(
                    store.friends.count {
                        it.state == "pending" && it.incoming
                    },
                    composer as I.p_2,
                    0,
                )
            }
        }
    }
}
