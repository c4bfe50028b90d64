package androidx.compose.foundation.layout;

/** R8 name for androidx.compose.foundation.layout.BoxScopeInstance: a is the instance, a(alignment) align. */
public interface b_2 {
    b_2 a = BoxScopeInstance.INSTANCE;

    /** Abstract, not default: a default method would make BoxScopeInstance's initialization read a before it is set. */
    U.q_2 a(U.i_2 alignment);
}
