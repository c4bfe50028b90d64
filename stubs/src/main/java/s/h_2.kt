package s

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectHovered
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8 name for the effect of InteractionSource.collectIsHoveredAsState(): a suspending block, run as
 * a LaunchedEffect, that follows the source's hover interactions into isHovered.
 */
class h_2(private val source: InteractionSource, private val isHovered: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    a2.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? =
        suspend { collectHovered(source, isHovered) }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
}
