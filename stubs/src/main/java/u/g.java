package u;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.Compiled;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * R8 name for androidx.compose.foundation.lazy.LazyListIntervalContent (the LazyListScope that
 * LazyColumn's content gets, which implements it): a is item(key, content) with its defaults mask,
 * b items(count, key, contentType, itemContent); the contents are compiled composable lambdas.
 */
public interface g {
    static void a(g scope, Object key, Object content, int mask) {
        ((LazyListScope) scope).item((mask & 1) != 0 ? null : key, null, Compiled.scoped(content));
    }

    default void b(int count, Function1 key, Function1 contentType, Object itemContent) {
        ((LazyListScope) this).items(count, key, contentType, (scope, index) -> {
            ((Function4) itemContent).invoke(scope, index, ComposerKt.getCurrentComposer(), 0);
            return Unit.INSTANCE;
        });
    }
}
