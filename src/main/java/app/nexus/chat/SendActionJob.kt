/*
 * Performs one of three actions on the store, chosen by case index. Each action reads its input
 * from one shared mutable state and reports success through the status message.
 */
package app.nexus.chat

import androidx.compose.runtime.MutableState
import app.nexus.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SendActionJob(
    private val caseIndex: Int,
    private val viewModel: SocialStore,
    private val inputState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // 0: request by typed username, 1: request to a shown user, else: save the status text
        when (caseIndex) {
            0 -> {
                val username = inputState.value as String
                viewModel.sendFriendRequest(username)
                // Only the typed-username case clears the input, and only after the request
                // returns; if it throws, the text stays.
                inputState.value = ""
                viewModel.setStatus("Request sent")
            }
            1 -> {
                val target = inputState.value as User
                viewModel.sendFriendRequest(target.username!!)
                viewModel.setStatus("Request sent")
            }
            else -> {
                // The text is trimmed first, so "  busy " is saved as "busy".
                val text = (inputState.value as String).trim()
                viewModel.updateProfile(buildJsonObject { put("statusText", text) })
                viewModel.setStatus("Saved")
            }
        }
    }
}
