/*
 * After 3.5 seconds, clears the store's status message, but only if it still equals the expected
 * text; a null expected text does nothing.
 */
package app.nexus.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearStatusJob(
    private val expectedText: String?,
    private val viewModel: SocialStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val text = expectedText ?: return
        delay(3500)
        if (viewModel.statusMessage.value == text) {
            viewModel.setStatus(null)
        }
    }
}
