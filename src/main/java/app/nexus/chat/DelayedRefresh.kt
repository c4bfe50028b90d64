/*
 * Suspends for 150 ms, then reloads bootstrap data from the store; invoke lets it run as a
 * coroutine block.
 */
package app.nexus.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefresh(val service: SocialStore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        delay(150)
        // Refresh failures are ignored.
        runCatching { service.loadBootstrap() }
    }

}
