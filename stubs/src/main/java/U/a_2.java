package U;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** R8 name for androidx.compose.ui.ComposedModifierKt: b is composed(modifier, factory), d materializeModifier. */
public final class a_2 {
    private a_2() {
    }

    public static q_2 b(Object modifier, Function3 factory) {
        return ComposedModifierKt.composed((Modifier) modifier, factory);
    }

    public static q_2 d(Composer composer, Object modifier) {
        return ComposedModifierKt.materializeModifier(composer, (Modifier) modifier);
    }
}
