/*
 * A callback taking a composer that draws one string, as a badge for kind 0 or as plain text for
 * any other kind. It passes flags with the low bit set.
 */
package app.nexus.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import text.TextComposablesKt;

public final class StringActionLambda implements Function2 {
    public final int kind;
    public final String name;
    public final int flags;
    
    /**
     * The first int becomes flags and the second becomes kind, the reverse of the order the fields
     * are declared in.
     */
    public StringActionLambda(int changed, int lambda, String name) {
        this.kind = lambda;
        this.name = name;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int lambda = this.kind;
        switch (lambda) {
            case 0:
                ChatComposablesKt.showBadge(name, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                TextComposablesKt.showText(name, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
