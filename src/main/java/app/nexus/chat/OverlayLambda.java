package app.nexus.chat;

import app.nexus.Message;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import overlay.OverlayComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

/**
 * Recomposition entry point for overlay pieces; kind picks the composable and fixes what arg,
 * content and extra must be cast to.
 */
public final class OverlayLambda implements Function2 {
    public final int kind;
    public final Object arg;
    public final Function content;
    public final int flags;
    public final Object extra;
    
    public OverlayLambda(Object arg, Object extra, Function content, int flags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.extra = extra;
        this.content = content;
        this.flags = flags;
    }

    /**
     * In this constructor the Function0 goes into content and the Function into extra, the reverse of
     * the order in the other constructor.
     */
    public OverlayLambda(Object arg, Function0 content, Function extra, int flags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.content = content;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The fields are read into locals once; each branch casts them to its own types.
        Object arg = this.arg;
        Object content = this.content;
        Object extra = this.extra;
        
        int kind = this.kind;
        
        // kind must agree with what was passed to the constructor; a wrong pairing fails with
        // ClassCastException only at recomposition.
        switch (kind) {
            case 0:    
                // Kind 0 shows reactions for a message, with content as the dismiss action.
                ChatComposablesKt.showReactions((SocialStore) arg, (Message) extra, (a2.a_2) content, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 1:
                // Kind 1 needs a Function0 in both content and extra.
                OverlayComposablesKt.showOverlay((SocialStore) arg, (Function0) content, (Function0) extra, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 2:
                // Kind 2 expects a String title and a ComposableLambda in extra.
                OverlayComposablesKt.showMenu((String) arg, (Function0) content, (ComposableLambda) extra, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            // Any kind other than 0, 1 and 2 shows the picker, which needs a List in arg and a
            // Function1 in content.
            default:
                // Every branch passes the stored flags with bit 1 set through updateChangedFlags.
                OverlayComposablesKt.showPicker((List) arg, (String) extra, (Function1) content, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
