package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

// Stand-in for Compose's key input: Key in its compiled form (a Long holding the Android key code
// in its high bits), the boxed KeyEvent over Android's, and the key-event modifiers, whose callbacks
// the stand-in's screen calls.

fun Key(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32

object Key {
    @JvmField val Enter = Key(android.view.KeyEvent.KEYCODE_ENTER)
    @JvmField val Escape = Key(android.view.KeyEvent.KEYCODE_ESCAPE)
    @JvmField val Backspace = Key(android.view.KeyEvent.KEYCODE_DEL)
    @JvmField val Tab = Key(android.view.KeyEvent.KEYCODE_TAB)
}

/** KeyEventType in its compiled form. */
object KeyEventType {
    const val Unknown = 0
    const val KeyUp = 1
    const val KeyDown = 2
}

open class KeyEvent(val nativeKeyEvent: android.view.KeyEvent)

val KeyEvent.key: Long get() = Key(nativeKeyEvent.keyCode)

val KeyEvent.type: Int get() = typeOf(nativeKeyEvent)

fun typeOf(event: android.view.KeyEvent): Int = when (event.action) {
    android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
    android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
    else -> KeyEventType.Unknown
}

class KeyInputElement(val onKeyEvent: ((KeyEvent) -> Boolean)?, val onPreKeyEvent: ((KeyEvent) -> Boolean)?) :
    Modifier.Element

fun Modifier.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean) = then(KeyInputElement(onKeyEvent, null))

fun Modifier.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean) = then(KeyInputElement(null, onPreviewKeyEvent))
