package app.nexus.chat

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The view model's own tasks, which the Java code launches in the store's scope (ActionRunner,
// RefreshCoroutine, NavigateHomeAction). Each continuation is the Java callers' suspend-lambda
// shape; it is not used.

/** Reloads the server's data a moment later (DelayedRefresh); a failure is ignored. */
class RefreshTask(
    private val store: SocialStore,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the refresh runs in the coroutine that invoked this task.
     */
    override suspend fun invoke(scope: CoroutineScope) = DelayedRefresh(store).execute()
}

/** Asks the server again who is signed in and goes on from its answer (e.g. off the waitlist). */
class BackgroundTask(
    private val store: SocialStore,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Wrapping the call in SafeLaunch puts a failed session check on the status line instead of
     * letting it end the coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = SafeLaunch({ store.restoreSession() }, store).run()
}

/** Signs out (the settings' "Logout"): the session ends and the sign-in screen shows. */
class LogoutTask(
    private val store: SocialStore,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * If the logout request fails, store.logout stops before it clears anything, so the user stays
     * signed in and the error is reported.
     */
    override suspend fun invoke(scope: CoroutineScope) = SafeLaunch({ store.logout() }, store).run()
}
