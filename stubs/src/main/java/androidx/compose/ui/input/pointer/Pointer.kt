@file:JvmName("SuspendingPointerInputFilterKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.PointerInputModifierNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Stand-in for Compose's pointer input as modifier nodes receive it. The stand-in's screen sends
// no pointer events (it calls the click callbacks), so this serves code written against it.

enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }

/**
 * This stub lacks Compose's Enter, Exit and Scroll.
 */
enum class PointerEventType { Unknown, Press, Release, Move }

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(val id: Long, val pressed: Boolean, val type: PointerType)

class PointerEvent(val changes: List<PointerInputChange>, val type: PointerEventType = PointerEventType.Unknown)

interface PointerInputScope {
    suspend fun awaitPointerEvent(): PointerEvent
}

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

/** Runs its handler on the events it is given, from the first one on, until input is cancelled. */
class SuspendingPointerInputModifierNodeImpl(
    val key1: Any?,
    val key2: Any?,
    val keys: Array<out Any?>?,
    private val handler: PointerInputEventHandler,
) : Modifier.Node(), PointerInputModifierNode, PointerInputScope {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)
    private var job: Job? = null

    override suspend fun awaitPointerEvent() = events.receive()

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        // Other passes are dropped; Compose can await any pass.
        if (pass != PointerEventPass.Main) return
        if (job == null) job = CoroutineScope(Dispatchers.Main.immediate).launch { with(handler) { invoke() } }
        events.trySend(pointerEvent)
    }

    override fun onCancelPointerInput() {
        job?.cancel()
        job = null
    }
}
