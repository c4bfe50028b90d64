/*
 * Adds or removes the given friend's user through the store; case index 0 adds, and every other
 * value, negatives included, removes.
 */
package app.nexus.chat

import app.nexus.Friend
import kotlinx.coroutines.CoroutineScope

class FriendActionJob(
    private val caseIndex: Int,
    private val viewModel: SocialStore,
    private val friend: Friend,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> viewModel.addFriend(friend.user)
            else -> viewModel.removeFriend(friend.user)
        }
    }
}
