/*
 * Fetches the profile for the user's id and stores it in the state; a null result leaves the
 * current value unchanged.
 */
package app.nexus.chat

import androidx.compose.runtime.MutableState
import app.nexus.User
import kotlinx.coroutines.CoroutineScope

class LoadUserAction(val service: SocialStore, val user: User, val state: MutableState<User?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        service.fetchProfile(user.id)?.let { state.value = it }
    }

}
