package androidx.compose.ui.focus

// Stand-in for Compose's FocusState, as focus-event modifier nodes receive it.

interface FocusState {
    /**
     * Compose's FocusState also has isCaptured; this stub lacks it.
     */
    val isFocused: Boolean
    val hasFocus: Boolean
}
