package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** R8 name for androidx.compose.ui.input.key.KeyInputModifierKt: b is onPreviewKeyEvent. */
public final class a_2 {
    private a_2() {
    }

    public static U.q_2 b(U.q_2 modifier, Function1 onPreviewKeyEvent) {
        return KeyKt.onPreviewKeyEvent((Modifier) modifier, onPreviewKeyEvent);
    }
}
