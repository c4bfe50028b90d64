package s0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * R8 name for androidx.compose.ui.node.ComposeUiNode.Companion: b is Constructor, d SetModifier, e
 * SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash; the getters a() to e()
 * are another form of the same (b() is SetCompositeKeyHash, c() SetMeasurePolicy).
 */
public final class j_2 {
    public static final i_2 b = (i_2) (Object) ComposeUiNode.Constructor;
    public static final h_2 d = (h_2) (Object) ComposeUiNode.SetModifier;
    public static final h_2 e = (h_2) (Object) ComposeUiNode.SetResolvedCompositionLocals;
    public static final h_2 f = (h_2) (Object) ComposeUiNode.SetMeasurePolicy;
    public static final h_2 g = (h_2) (Object) ComposeUiNode.SetCompositeKeyHash;

    private j_2() {
    }

    public static i_2 a() {
        return b;
    }

    public static h_2 b() {
        return g;
    }

    public static h_2 c() {
        return f;
    }

    public static h_2 d() {
        return d;
    }

    public static h_2 e() {
        return e;
    }
}
