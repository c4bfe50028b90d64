package t;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * R8 name for the composed factory of foundation.layout's window-insets padding (the two ints pick
 * which insets). The stand-in's window has no system bars or keyboard over it, so the padding is none.
 */
public final class H_2 implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final int insets;

    public H_2(int kind, int insets) {
        this.kind = kind;
        this.insets = insets;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return Modifier.Companion;
    }
}
