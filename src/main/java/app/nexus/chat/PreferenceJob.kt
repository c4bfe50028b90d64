/*
 * Runs one of two preference updates as a suspend job, chosen by variant. Variant 0 saves the
 * current look with its accent cleared. Any other variant marks the release notes as seen.
 */
package app.nexus.chat

import app.nexus.Look
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class PreferenceJob(
    private val store: SocialStore,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> store.savePreferences(store.look.copy(accent = ""))
            else -> {
                // Both the live look and the cached bootstrap preferences get the marker before
                // the PATCH is sent, so local state shows it at once; a null bootstrap stays null.
                store.look = store.look.copy(releaseNotesSeen = "1.1.0")
                store.bootstrap = store.bootstrap?.copy(
                    preferences = (store.bootstrap?.preferences ?: Look()).copy(releaseNotesSeen = "1.1.0"),
                )
                ApiClient.request(
                    "/api/social/preferences",
                    "PATCH",
                    buildJsonObject { put("releaseNotesSeen", "1.1.0") },
                )
            }
        }
    }
}
