@file:JvmName("ScrollKt")

package androidx.compose.foundation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Stand-in for Compose's scroll containers: the state and the semantics are recorded; a scrolling
// column composes all of its content, so the stand-in's screen shows all of it.

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

/**
 * flingBehavior is ignored, and no clipping or overscroll is added, unlike Compose.
 */
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false) =
    then(ScrollSemanticsElement(state, reverseScrolling, Orientation.Vertical, enabled))
        .scrollable(state, Orientation.Vertical, enabled, reverseScrolling)
        .then(ScrollingLayoutElement(state, reverseScrolling))
