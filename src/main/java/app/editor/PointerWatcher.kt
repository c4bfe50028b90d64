package app.editor

import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

/**
 * The handwriting field's pointer loop: a stylus (or its eraser end) touching down runs the
 * field's action, which starts handwriting in it; other pointers pass by.
 */
class PointerWatcher(private val field: StylusHandwritingNode, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        while (true) {
            val event = awaitPointerEvent()
            val stylusDown = event.type == PointerEventType.Press &&
                event.changes.any { it.pressed && (it.type == PointerType.Stylus || it.type == PointerType.Eraser) }
            if (stylusDown) field.action.invoke()
        }
    }
}
