package app.nexus.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.nexus.Member
import app.nexus.Server

// The signed-in screen and the pieces inside it that Java calls under R8 names: a.a_2 (q the
// screen, n a rail button, j a member row, g an empty panel, h a divider, l a back button), D1.g
// (g the home view, b the add-friend form) and L2.l_2 (b a dialog card) hand on to these.

/**
 * Signed in: the main layout (SearchCard's default branch: rail, sidebar, room panel, members) and
 * the dialog its dialog state asks for; the release notes until they are marked seen.
 */
@Composable
fun ReadyScreen(store: SocialStore) {
    val composer = currentComposer as I.p_2
    val palette = StatusColors.LocalPalette.current as Palette
    // The member panel starts shown; remember keeps the choice across recompositions.
    val showMembers = remember { state(true) }
    val roomOpen = store.roomOpen as I.d0_2<Boolean>
    // null means no dialog. The same holder goes to SearchCard and to showDialog, so one sets what
    // the other shows.
    val dialog = remember { state<Any?>(null) }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        SearchCard(store, showMembers, roomOpen, dialog, palette).f(this, composer, 0)
    }
    // FlagSetterAction gets the same roomOpen holder the layout reads.
    dialogs.Dialogs.showDialog(store, dialog, FlagSetterAction(roomOpen, 20), composer, 0)
    // This string must match what PreferenceJob writes, or the dialog shows on every composition.
    if (store.look.releaseNotesSeen != "1.1.0") {
        val seen = ActionRunner(store, 3)
        // Dismissing also runs seen, so the dialog closes the same way however it is left.
        Dialog(onDismissRequest = { seen.a() }) {
            Column(cardModifier(palette), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ChangelogCard(palette, seen).f(this, composer, 0)
            }
        }
    }
}

/** A button of the server rail: [content] fills it; a dot marks unread messages. */
@Composable
fun RailItem(selected: Boolean, showBadge: Boolean, onClick: () -> Any?, content: @Composable () -> Unit) {
    Box(Modifier.size(48.dp)) {
        // The corner is 16dp when selected and 24dp otherwise; 24dp on the 48dp box clips it to a
        // circle.
        Box(Modifier.fillMaxSize().clip(RoundedCornerShape(if (selected) 16.dp else 24.dp)).clickable { onClick() }) {
            content()
        }
        if (showBadge) {
            // The dot is drawn after the button, so it sits over its top-end corner.
            Box(Modifier.align(Alignment.TopEnd).size(10.dp).clip(CircleShape).background(StatusColors.DANGER_COLOR))
        }
    }
}

/** A member in the member list, in their top role's colour; [offline] members are dimmed. */
@Composable
fun MemberRow(store: SocialStore, server: Server, member: Member, onClick: a2.c_2, offline: Boolean) {
    val palette = StatusColors.LocalPalette.current as Palette
    val roleColor = server.topRole(member.user.id)?.color
    // No top role, no colour or a blank colour all fall back to the palette's text colour.
    val color = if (roleColor.isNullOrBlank()) palette.text else StatusColors.colorFromHex(roleColor, 0.0)
    val row = Q.a_2(-1905338741, MemberSideRow(member, offline, store, color, server, palette), true)
    // onClick gets member.user, not the Member.
    AvatarKt.ActionRow(false, a2.a_2 { onClick.i(member.user) }, null, row, currentComposer as I.p_2, 0)
}

/** A panel with nothing to show but [text]. */
@Composable
fun EmptyState(text: String) {
    val palette = StatusColors.LocalPalette.current as Palette
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text, color = palette.muted, fontSize = 15.sp)
    }
}

@Composable
fun Divider() {
    Box(Modifier.fillMaxWidth().height(1.dp).background(Palette.subtleBorder()))
}

@Composable
fun BackButton(onBack: a2.a_2) {
    // Padding comes after clickable, so the 6dp around the icon is part of the touch target.
    Box(Modifier.clip(CircleShape).clickable { onBack.a() }.padding(6.dp)) {
        AvatarKt.TintedIcon(
            IconCache.icon("arrow-left", "m12 19-7-7 7-7 M19 12H5"), 20f, 0L, null, currentComposer as I.p_2, 0, 4,
        )
    }
}

/**
 * Home with no room open: the friends, with the add-friend form. [onBack] (narrow layouts) goes back
 * to the sidebar; a friend's row opens their card ([onProfile]) or the direct room ([onMessage]).
 */
@Composable
fun HomeView(store: SocialStore, onBack: a2.a_2?, onMessage: a2.c_2, onProfile: a2.c_2) {
    val composer = currentComposer as I.p_2
    val palette = StatusColors.LocalPalette.current as Palette
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The back button shows only when onBack is given.
            if (onBack != null) BackButton(onBack)
            val title = Modifier.padding(horizontal = 8.dp)
            Text("Friends", title, color = palette.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Divider()
        AddFriendForm(store)
        // sortedWith makes a new sorted list on each recomposition; store.friends keeps its order.
        val friends = store.friends.sortedWith(ChatOrderComparator(0))
        // weight(1f) gives the list the height left under the header and the form.
        LazyColumn(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            RoomListBuilder(friends, onProfile, store, onMessage, palette).i(this)
        }
    }
}

/** Sends a friend request to the username typed. */
@Composable
fun AddFriendForm(store: SocialStore) {
    val composer = currentComposer as I.p_2
    // The typed name survives recomposition but is lost when the form leaves composition.
    val username = remember { state("") }
    Row(
        Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f)) {
            val onChange = StateSetter(username, 1)
            AvatarKt.LabeledTextField(
                null, username.value, onChange, "Username", false, true, 0, null, composer, 0, 0x80,
            )
        }
        // Variant 0 launches SendActionJob 0 with this same username holder.
        val send = SendActionCallback(store, username, 0)
        // The button is off while the name is empty or only spaces.
        AvatarKt.LabelButton("Add friend", null, 0L, username.value.isNotBlank(), send, composer, 0, 6)
    }
}

/** A dialog card headed by [title] with a close button; [content] fills it (a ColumnScope lambda). */
@Composable
fun CardDialog(title: String, onClose: a2.a_2, content: Q.a_2) {
    val composer = currentComposer as I.p_2
    val palette = StatusColors.LocalPalette.current as Palette
    // Dismissing the dialog and tapping the close icon both call onClose.
    Dialog(onDismissRequest = { onClose.a() }) {
        Column(cardModifier(palette), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), color = palette.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // Padding after clickable makes the 4dp around the icon part of the touch target.
                Box(Modifier.clip(CircleShape).clickable { onClose.a() }.padding(4.dp)) {
                    AvatarKt.TintedIcon(IconCache.icon("x", "M18 6 6 18 M6 6l12 12"), 18f, 0L, null, composer, 0, 4)
                }
            }
            // content gets this Column's scope, so its children stack under the title with the
            // 12dp spacing.
            content.invoke(this, composer, 0)
        }
    }
}

/**
 * The background is drawn before the padding, so the 20dp inset sits inside the 360dp panel
 * colour.
 */
private fun cardModifier(palette: Palette) =
    Modifier.width(360.dp).background(palette.panel, RoundedCornerShape(12.dp)).padding(20.dp)

@Suppress("UNCHECKED_CAST")
private fun <T> state(value: T) = mutableStateOf(value) as I.d0_2<T>
