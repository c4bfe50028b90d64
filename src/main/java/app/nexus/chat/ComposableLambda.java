package app.nexus.chat;

import app.nexus.Message;
import core.Content;
import core.UnitValue;
import functions.Action;
import functions.ComposeFunction;
import functions.ValueCallback;
import overlay.OverlayComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/**
 * Recomposition entry point for overlay pieces; kind picks the composable and fixes what arg,
 * content and extra must be cast to.
 */
public final class ComposableLambda implements ComposeFunction {
    public final int kind;
    public final Object arg;
    public final Content content;
    public final int flags;
    public final Object extra;
    
    public ComposableLambda(Object arg, Object extra, Content content, int flags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.extra = extra;
        this.content = content;
        this.flags = flags;
    }

    /**
     * In this constructor the Action goes into content and the Content into extra, the reverse of
     * the order in the other constructor.
     */
    public ComposableLambda(Object arg, Action content, Content extra, int flags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.content = content;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object arg = this.arg;
        Object content = this.content;
        Object extra = this.extra;
        
        int kind = this.kind;
        
        switch (kind) {
            case 0:    
                // Kind 0 shows reactions for a message, with content as the dismiss action.
                ChatComposablesKt.showReactions((NexusViewModel) arg, (Message) extra, (Action) content, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;

            case 1:
                OverlayComposablesKt.showOverlay((NexusViewModel) arg, (Action) content, (Action) extra, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;

            case 2:
                // Kind 2 expects a String title and a ComposableLambda in extra.
                OverlayComposablesKt.showMenu((String) arg, (Action) content, (androidx.compose.runtime.internal.ComposableLambda) extra, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;

            // Any kind other than 0, 1 and 2 shows the picker, which needs a List in arg and a
            // ValueCallback in content.
            default:
                OverlayComposablesKt.showPicker((List) arg, (String) extra, (ValueCallback) content, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
