@file:JvmName("InteractionSourceKt")

package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// Stand-in for Compose's interaction sources: a flow of interactions; the stand-in's screen sends
// no pointer hover or press, so only what code emits itself goes through.

interface Interaction

object HoverInteraction {
    class Enter : Interaction
    class Exit(val enter: Enter) : Interaction
}

interface InteractionSource {
    val interactions: Flow<Interaction>
}

interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}

fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()

open class MutableInteractionSourceImpl : MutableInteractionSource {
    // Compose drops the oldest event when the buffer is full. Here, with 16 events buffered behind
    // a slow collector, tryEmit returns false instead.
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    override fun tryEmit(interaction: Interaction) = interactions.tryEmit(interaction)
}

/** The body of collectIsHoveredAsState: follows the source's hover interactions into isHovered. */
suspend fun collectHovered(source: InteractionSource, isHovered: androidx.compose.runtime.MutableState<Boolean>) {
    val entered = ArrayList<HoverInteraction.Enter>()
    source.interactions.collect {
        when (it) {
            is HoverInteraction.Enter -> entered.add(it)
            is HoverInteraction.Exit -> entered.remove(it.enter)
        }
        isHovered.value = entered.isNotEmpty()
    }
}
