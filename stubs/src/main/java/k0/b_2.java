package k0;

import androidx.compose.ui.input.key.KeyEvent;

/** R8 name for androidx.compose.ui.input.key.KeyEvent, boxed: a is the Android key event. */
public final class b_2 extends KeyEvent {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent nativeKeyEvent) {
        super(nativeKeyEvent);
        this.a = nativeKeyEvent;
    }
}
