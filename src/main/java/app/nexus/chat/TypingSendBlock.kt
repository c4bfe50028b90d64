package app.nexus.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The signed-out screen's submit (LaunchOnceAction, which has set busy and cleared the error):
 * the code step while the store holds a login's challenge, else the new account when creating one,
 * else the sign-in. A refusal shows as the form's error; the form is not busy any more either way.
 * The form's states, in the order of LaunchOnceAction's (that of the fields' StateSetter kinds 1
 * to 6): creating (Boolean: the "create an account" form is shown), login (username or email),
 * code, username, email, password, acceptTerms (Boolean); then error (String?) and busy (Boolean).
 * The continuation is the Java caller's suspend-lambda shape; it is not used.
 */
class TypingSendBlock(
    private val store: SocialStore,
    private val creating: MutableState<Boolean>,
    private val login: MutableState<String>,
    private val code: MutableState<String>,
    private val username: MutableState<String>,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val acceptTerms: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when {
                // A pending challenge comes first, even while the create form is shown. The code
                // goes through untrimmed.
                store.challenge.value != null -> store.verifyCode(code.value)
                // The names and email are trimmed, but the password is passed exactly as typed.
                creating.value -> store.register(username.value.trim(), email.value.trim(), password.value, acceptTerms.value)
                else -> store.login(login.value.trim(), password.value)
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine ends cancelled instead of showing as a
            // form error.
            if (exception is CancellationException) throw exception
            // An exception without a message still shows this fallback text.
            error.value = exception.message ?: "Something went wrong."
        } finally {
            // Runs after success, refusal and cancellation alike, so the form never stays busy.
            busy.value = false
        }
    }
}
