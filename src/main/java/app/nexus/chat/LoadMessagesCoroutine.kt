package app.nexus.chat

import app.nexus.Room
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Entering a room whose messages are not loaded yet (LoadRoomEffect): loads the newest page,
 * then marks the room read up to it.
 * The continuation and the variant (0) are the Java caller's suspend-lambda shape; they are not used.
 */
class LoadMessagesCoroutine(
    private val store: SocialStore,
    private val room: Room,
    completion: Continuation<Unit>?,
    variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // markRead runs only after loadMessages returns, so the read mark covers the page just
        // loaded; a throw skips it.
        store.loadMessages(room.id)
        store.markRead(room.id)
    }
}
