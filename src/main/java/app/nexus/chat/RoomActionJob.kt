/*
 * Runs one store action per variant, passing value to it. Variant 0 saves it as theme, 1 as
 * accent, 2 as availability, 3 loads messages for it, and any other variant marks it read.
 */
package app.nexus.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

internal class RoomActionJob(
    private val variant: Int,
    private val store: SocialStore,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> store.savePreferences(store.look.copy(theme = value))
            1 -> store.savePreferences(store.look.copy(accent = value))
            2 -> store.updateProfile(buildJsonObject { put("availability", JsonPrimitive(value)) })
            3 -> store.loadMessages(value)
            else -> store.markRead(value)
        }
    }
}
