package androidx.compose.foundation.layout;

/**
 * R8 name for androidx.compose.foundation.layout.BoxScopeInstance: a is the instance, a(alignment) align.
 * No default method here: one would have BoxScopeInstance's initialization start this interface's,
 * which would read a still unset INSTANCE into a.
 */
public interface b_2 {
    b_2 a = BoxScopeInstance.INSTANCE;

    U.q_2 a(U.i_2 alignment);
}
