package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.nexus.chat.Palette
import app.nexus.chat.SettingsContent
import app.nexus.chat.SocialStore
import app.nexus.chat.StatusColors
import toolbar.showToolbar

/** The settings screen: a page over the app with its toolbar, closed by back ([onBack]). */
@Composable
fun showScreen(store: SocialStore, onBack: () -> Any?, composer: I.p_2, changed: Int) {
    val palette = StatusColors.LocalPalette.current as Palette
    Dialog(onDismissRequest = { onBack() }) {
        Column(Modifier.fillMaxSize().background(palette.background)) {
            // The toolbar goes first, so it sits above the settings in the same column.
            showToolbar(store, onBack, composer, 0)
            showScreenContent(store, onBack, composer, 0)
        }
    }
}

/**
 * The settings of the signed-in user (SettingsContent: profile, status, look, account), with the
 * form's states; logging out closes the screen.
 */
@Composable
fun showScreenContent(store: SocialStore, onBack: () -> Any?, composer: I.p_2, changed: Int) {
    // With no signed-in user, the content is empty but the toolbar still shows.
    val user = store.currentUser() ?: return
    val palette = StatusColors.LocalPalette.current as Palette
    // The screen opens on the Profile tab each time it is composed anew.
    val tab = remember { mutableStateOf("Profile") }
    // Fields start from the user's profile, with null as empty. They are remembered without a key,
    // so a different user later does not reset them.
    val name = remember { mutableStateOf(user.displayName.orEmpty()) }
    val pronouns = remember { mutableStateOf(user.pronouns.orEmpty()) }
    val bio = remember { mutableStateOf(user.bio.orEmpty()) }
    val note = remember { mutableStateOf(user.statusText.orEmpty()) }
    val settings = SettingsContent(user, palette, store, onBack, tab, name, pronouns, bio, note)
    // A new scroll state starts at the top each time the content is composed anew.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) { settings.invoke(this, composer, 0) }
}
