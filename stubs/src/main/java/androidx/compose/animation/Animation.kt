package androidx.compose.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Stand-in for Compose's Crossfade and AnimatedVisibility: animations land on their target at once.

/** Shows [content] for [targetState] only; a new target replaces the old content in one step. */
@Composable
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: Any? = null,
    label: String = "Crossfade",
    content: (T) -> Unit,
) = Box(modifier) {
    val composer = currentComposer
    composer.startMovableGroup(0x63726f73, targetState)
    content(targetState)
    composer.endMovableGroup()
}

interface AnimatedVisibilityScope : n.j_2

private object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: Any? = null,
    exit: Any? = null,
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    val composer = currentComposer
    composer.startReplaceGroup(0x76697369)
    if (visible) Box(modifier) { AnimatedVisibilityScopeInstance.content() }
    composer.endReplaceGroup()
}
