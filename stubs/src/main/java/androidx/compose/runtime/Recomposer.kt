// Stand-in for Jetpack Compose's Recomposer: a state write schedules one recomposition frame on the
// main looper, which recomposes the compositions that read a written state.
package androidx.compose.runtime

import I.o0_2
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.coroutines.CoroutineContext

/** Runs the compositions made with it; their effects run in [effectCoroutineContext], on the main dispatcher. */
class Recomposer(effectCoroutineContext: CoroutineContext) : CompositionContext() {
    private val effectJob = Job(effectCoroutineContext[Job])
    /**
     * Main is only a fallback here, since a dispatcher in the given context wins. Compose adds no
     * dispatcher, and it also adds its frame clock.
     */
    override val effectCoroutineContext: CoroutineContext = Dispatchers.Main + effectCoroutineContext + effectJob
    override val recomposer get() = this
    override val compositionLocals: CompositionLocalMap get() = o0_2.EMPTY

    /**
     * Frames run on the main looper from the first write. Compose recomposes only while
     * runRecomposeAndApplyChanges is running.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val compositions = ArrayList<CompositionImpl>()
    private val written: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
    private var frameScheduled = false

    /** Counts the frames run, so that a composition is not composed twice in one. */
    internal var frame = 0L
        private set

    init {
        synchronized(running) { running.add(this) }
    }

    /** Ends the effects of every composition made with this recomposer and stops recomposing. */
    fun cancel() {
        synchronized(running) { running.remove(this) }
        effectJob.cancel()
    }

    internal fun register(composition: CompositionImpl) {
        compositions.add(composition)
    }

    internal fun unregister(composition: CompositionImpl) {
        compositions.remove(composition)
    }

    internal fun invalidate(composition: CompositionImpl) = synchronized(this) {
        composition.invalid = true
        scheduleFrame()
    }

    private fun write(state: Any) = synchronized(this) {
        written.add(state)
        scheduleFrame()
    }

    private fun scheduleFrame() {
        if (!frameScheduled) {
            frameScheduled = true
            handler.post(::runFrame)
        }
    }

    private fun runFrame() {
        val states: Set<Any>
        synchronized(this) {
            frameScheduled = false
            states = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>()).apply { addAll(written) }
            written.clear()
            frame++
        }
        for (composition in compositions.toList()) {
            if (composition.isDisposed || composition.composedInFrame == frame) continue
            if (composition.invalid || composition.readAny(states)) composition.recompose()
        }
    }

    internal companion object {
        private val running = ArrayList<Recomposer>()

        fun stateWritten(state: Any) {
            val recomposers = synchronized(running) { running.toList() }
            for (recomposer in recomposers) recomposer.write(state)
        }
    }
}
