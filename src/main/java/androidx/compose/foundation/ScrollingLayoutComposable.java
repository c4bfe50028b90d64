package androidx.compose.foundation;

import androidx.compose.foundation.gestures.ScrollableKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Composed body holding the scroll state, direction flag, orientation and enabled flag for one
 * scrolling container.
 */
public final class ScrollingLayoutComposable extends Lambda implements Function3 {
    public final ScrollState $state;
    public final boolean $reverseScrolling;
    public final Orientation orientation$inlined;
    public final boolean enabled$inlined;

    public ScrollingLayoutComposable(ScrollState scrollState, boolean reverseScrolling, Orientation orientation, boolean enabled) {
        super(3);
        this.$state = scrollState;
        this.$reverseScrolling = reverseScrolling;
        this.orientation$inlined = orientation;
        this.enabled$inlined = enabled;
    }

    @Override // functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changed) {
        Modifier result;
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        composer.startReplaceableGroup(1478351300);
        ScrollState scrollState = this.$state;
        // The chain runs in order: scroll semantics, then scrollable gesture handling, then the
        // layout element. All three share one ScrollState, so semantics, gestures and layout read
        // the same position, and the default fling behavior is used.
        result = ScrollableKt.scrollable(new ScrollSemanticsElement(scrollState, this.$reverseScrolling, this.orientation$inlined, this.enabled$inlined), scrollState, this.orientation$inlined, this.enabled$inlined, this.$reverseScrolling, null, null).then(new ScrollingLayoutElement(scrollState, this.$reverseScrolling));
        composer.endReplaceableGroup();
        return result;
    }
}
