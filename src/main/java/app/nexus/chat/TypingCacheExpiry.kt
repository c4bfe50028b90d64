package app.nexus.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Launched with each typing event (RealtimeEventHandler): when the typist's 4 s have passed, the
 * room's entries older than that go, so that the typing line shown under the messages updates.
 * The map is replaced, never changed in place (it may be a shared empty or singleton map).
 * The continuation is the Java caller's suspend-lambda shape; it is not used.
 */
class TypingCacheExpiry(
    completion: Continuation<Unit>?,
    private val roomId: String,
    private val store: SocialStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TYPING_SHOWN_MS)
        val typers = store.typingUsers[roomId] ?: return
        val now = System.currentTimeMillis()
        // Keeps only entries younger than the window. For example, at now = 10 000 an entry from 7
        // 000 (3 000 ms old) stays, and one from 6 000 (4 000 ms old) goes.
        val recent = typers.filterValues { now - it < TYPING_SHOWN_MS }
        // Writes a new map only when something was dropped, and never edits the old one. A room
        // with no entry returns at the read above.
        if (recent.size != typers.size) store.typingUsers[roomId] = recent
    }

    companion object {
        /** How long a typing event shows (the typing line keeps entries newer than this). */
        const val TYPING_SHOWN_MS = 4000L
    }
}
