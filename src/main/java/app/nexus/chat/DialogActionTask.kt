/*
 * Runs one of five dialog actions chosen by variant, casting extra, primary and secondary to the
 * types that branch needs, so a wrong pairing throws ClassCastException. Branches 0 to 2 call the
 * store and run their callbacks only after that call returns. Branch 3 saves trimmed profile
 * fields. Any other variant loads an older message page.
 */
package app.nexus.chat

import androidx.compose.runtime.MutableState
import app.nexus.Friend
import app.nexus.Message
import app.nexus.MessagePage
import app.nexus.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class DialogActionTask(val variant: Int, val service: SocialStore, val extra: Any?, val primary: Any?, val secondary: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        when (variant) {
            0 -> {
                val mode = primary as MutableState<String>
                val draft = secondary as MutableState<String>
                // Any mode other than exactly "Create" passes the draft to joinRoom instead.
                if (mode.value == "Create") {
                    service.createServer(draft.value)
                } else {
                    service.joinRoom(draft.value)
                }
                (extra as () -> Unit)()
            }
            // Extra runs before secondary, and neither runs if the conversation call throws.
            1 -> {
                val friend = primary as Friend
                service.createDirectConversation(friend.user)
                (extra as () -> Unit)()
                (secondary as () -> Unit)()
            }
            2 -> {
                val userState = primary as MutableState<User>
                service.createDirectConversation(userState.value)
                (extra as () -> Unit)()
                (secondary as () -> Unit)()
            }
            3 -> {
                val name = primary as MutableState<String>
                val pronouns = secondary as MutableState<String>
                val bio = extra as MutableState<String>
                service.updateProfile(
                    JsonObject(
                        mapOf(
                            "displayName" to JsonPrimitive(name.value.trim()),
                            "pronouns" to JsonPrimitive(pronouns.value.trim()),
                            "bio" to JsonPrimitive(bio.value.trim()),
                        ),
                    ),
                )
                // Reached only if updateProfile returns without throwing.
                service.setStatus("Saved")
            }
            else -> {
                val roomId = primary as String
                val before = secondary as Message
                try {
                    // Asks for messages older than the given one; a blank body is replaced by an
                    // empty JSON object before decoding.
                    val body = ApiClient.request(
                        "/api/social/rooms/$roomId/messages?before=${before.id}",
                        "GET",
                        null,
                    ).ifBlank { "{}" }
                    val page = ApiClient.json.decodeFromString(MessagePage.serializer(), body)
                    // The older page goes in front of the cached list: a page [m1, m2] and a cache
                    // [m3] give [m1, m2, m3]; a room with no cache starts empty.
                    service.messagesByRoom[roomId] = page.messages + service.messagesByRoom[roomId].orEmpty()
                    service.hasMoreByRoom[roomId] = page.hasMore
                } finally {
                    // Reset in finally so the flag clears even when the request or decoding
                    // throws.
                    service.isStarted = false
                }
            }
        }
    }

}
