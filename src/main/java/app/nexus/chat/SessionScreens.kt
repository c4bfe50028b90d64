package app.nexus.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.serialization.ServiceFactory

// The screens around the session (k0.c_2 and L2.d_2 hand on to these): the app's root, the loading,
// signed-out and waitlist screens, and the status line over them.

/** The app's root: the palette of the store's look, around the phase screens (PhaseScreenContent 0). */
@Composable
fun AppRoot(store: SocialStore) {
    val composer = currentComposer as I.p_2
    val look = store.look
    val theme = PaletteFactory.paletteFor(look.theme)
    // Bits 1 to 8 keep the theme's background, panel, rail and raised; only the accent is the look's.
    val palette = if (look.accent.isBlank()) theme
    else Palette.copy(theme, 0, 0, 0, 0, StatusColors.colorFromHex(look.accent, 0.0), 15)
    // The fixed key ties the lambda to this call site, so recompositions reuse it.
    val content = rememberComposableLambda(-1293745802, true, PhaseScreenContent(0, store), composer, 0)
    StatusColors.AppTheme(palette, content as Q.a_2, composer, 0)
}

/** While the session check runs: the logo. */
@Composable
fun LoadingScreen() {
    val palette = StatusColors.LocalPalette.current as Palette
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(AvatarKt.logoIcon.value as ImageVector, null, Modifier.size(48.dp), palette.accent)
    }
}

/**
 * Signed out: sign in, create an account (accepting the terms), or the code step a sign-in asked
 * for. The fields write through StateSetter, and the button starts TypingSendBlock through
 * LaunchOnceAction, which holds it to one run at a time.
 */
@Composable
fun SignedOutScreen(store: SocialStore) {
    val composer = currentComposer as I.p_2
    val palette = StatusColors.LocalPalette.current as Palette
    // The scope ends with this screen, so a submit still running is cancelled if the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    val creating = remember { state(false) }
    val login = remember { state("") }
    val code = remember { state("") }
    val username = remember { state("") }
    val email = remember { state("") }
    val password = remember { state("") }
    val acceptTerms = remember { state(false) }
    val error = remember { state<String?>(null) }
    val busy = remember { state(false) }
    // TypingSendBlock reads the form in this order: creating, login, code, username, email,
    // password, acceptTerms; then the error line and the busy flag.
    val submit = remember {
        // remember has no keys, so the action is built once and keeps the first store and holders
        // for the screen's life.
        LaunchOnceAction(scope, busy, error, store, creating, login, code, username, email, password, acceptTerms)
    }
    // A pending challenge overrides the create and sign-in switch and hides the link that toggles
    // it.
    val codeStep = store.challenge.value != null
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Nexus", color = palette.text, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        val filled = when {
            // Each key gives its form separate slots, so switching modes does not hand one field's
            // remembered setter to another.
            codeStep -> key("code") {
                field("Code", code, 2, composer, keyboardType = 3)
                code.value.isNotEmpty()
            }
            creating.value -> key("create") {
                field("Username", username, 3, composer)
                field("Email", email, 4, composer, keyboardType = 6)
                field("Password", password, 5, composer, isPassword = true)
                TermsLine(acceptTerms, palette)
                listOf(username, email, password).all { it.value.isNotBlank() }
            }
            else -> key("sign-in") {
                field("Username or email", login, 1, composer)
                field("Password", password, 5, composer, isPassword = true)
                // The login needs a non-space character; the password only needs to be non-empty,
                // so spaces count.
                login.value.isNotBlank() && password.value.isNotEmpty()
            }
        }
        error.value?.let { Text(it, color = StatusColors.DANGER_COLOR, fontSize = 14.sp) }
        val label = if (codeStep) "Verify" else if (creating.value) "Create account" else "Sign in"
        // busy turns the button off while a submit runs.
        AvatarKt.LabelButton(label, Modifier.fillMaxWidth(), 0L, filled && !busy.value, submit, composer, 0, 4)
        if (!codeStep) {
            val other = if (creating.value) "I have an account" else "Create an account"
            // Switching modes also clears the error line.
            AvatarKt.ClickableLabel(other, Modifier, 0L, a2.a_2 { creating.value = !creating.value; error.value = null }, composer, 0, 4)
        }
    }
}

/** The terms box of the new account, and the links to the terms, guidelines and safety pages. */
@Composable
private fun TermsLine(acceptTerms: I.d0_2<Boolean>, palette: Palette) {
    // The form's fields use setter kinds 1 to 5; the terms box uses 6.
    val accept = remember { StateSetter(acceptTerms, 6) }
    FlowRow(Modifier.fillMaxWidth()) {
        Row(Modifier.clickable { accept.i(!acceptTerms.value) }, verticalAlignment = Alignment.CenterVertically) {
            val box = if (acceptTerms.value) IconCache.icon("square-check", "M3 3h18v18H3z M9 12l2 2 4-4")
            else IconCache.icon("square", "M3 3h18v18H3z")
            Icon(box as ImageVector, null, Modifier.size(18.dp), palette.accent)
            Text("I accept the", Modifier.padding(start = 8.dp), color = palette.soft, fontSize = 14.sp)
        }
        val composer = currentComposer as I.p_2
        for ((name, page) in listOf("Terms" to 15, "Guidelines" to 16, "Safety" to 17)) {
            // Each label captures its own page from the loop.
            val open = a2.a_2 { ServiceFactory(page).invoke() }
            AvatarKt.ClickableLabel(name, Modifier, palette.accent, open, composer, 0, 0)
        }
    }
}

/** On the waitlist: the account is in, the rest of the app is not open to it yet. */
@Composable
fun WaitlistScreen(store: SocialStore) {
    val composer = currentComposer as I.p_2
    val palette = StatusColors.LocalPalette.current as Palette
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("You're on the waitlist", color = palette.text, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text("Nexus lets you in as soon as there is room.", color = palette.soft, fontSize = 14.sp)
        AvatarKt.LabelButton("Check again", Modifier.fillMaxWidth(), 0L, true,
            remember { ActionRunner(store, 1) }, composer, 0, 4)
        AvatarKt.ClickableLabel("Logout", Modifier, 0L, a2.a_2 { store.launch { store.logout() } }, composer, 0, 4)
    }
}

/** The status line at the bottom, over every screen; ClearStatusJob takes it away after a while. */
@Composable
fun StatusOverlay(store: SocialStore) {
    val palette = StatusColors.LocalPalette.current as Palette
    val text = store.statusMessage.value
    // Keyed by the text, the effect restarts on each new message and cancels the old run, so an
    // earlier job cannot clear a newer message.
    LaunchedEffect(text) { ClearStatusJob(text, store).run() }
    if (text != null) {
        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
            Text(
                text,
                Modifier.background(palette.raised, RoundedCornerShape(8.dp))
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                color = palette.text,
                fontSize = 14.sp,
            )
        }
    }
}

/** One of the form's fields: LabeledTextField writing through StateSetter of [kind]. */
@Composable
private fun field(
    label: String,
    value: I.d0_2<String>,
    kind: Int,
    composer: I.p_2,
    isPassword: Boolean = false,
    keyboardType: Int = 1,
) {
    // The setter is rebuilt only when kind changes; each call site passes a fixed kind, so it is
    // built once per field.
    val onChange = remember(kind) { StateSetter(value, kind) }
    AvatarKt.LabeledTextField(label, value.value, onChange, "", isPassword, true, keyboardType, Modifier,
        composer, 0, 0)
}

private fun <T> state(value: T) = mutableStateOf(value) as I.d0_2<T>
