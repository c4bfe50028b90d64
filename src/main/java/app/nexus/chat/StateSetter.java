/*
 * Writes a value received by a callback into one observable state, with the conversion chosen by
 * kind. Kinds 0, 10, 11, 12 and 13 pass the string through j2.m_2.N0 with 100, 40, 40, 240 and 80.
 * Kind 2 keeps digits only and then applies N0 with 8. Kinds 15 and 17, and every kind outside 0
 * to 17, wrap a User in a new ProfileState. The remaining kinds store the argument unchanged, and
 * every branch returns M1.y_2.a.
 */
package app.nexus.chat;

import androidx.compose.runtime.MutableState;

import app.nexus.User;


public final class StateSetter implements a2.c_2 {
    public final int kind;
    public final I.d0_2 state;

    /**
     * Casting to I.d0_2 here means a state of any other class fails at construction with
     * ClassCastException, rather than on the first callback.
     */
    public StateSetter(MutableState observableState, int kind) {
        this.kind = kind;
        this.state = (I.d0_2) observableState;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = M1.y_2.a;
        I.d0_2 observableState = this.state;
        // Any kind outside 0 to 17 reaches the default branch, which casts its argument to User.
        switch (this.kind) {
            case 0: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                String trimmed = j2.m_2.N0(it, 100);
                observableState.setValue(trimmed);
                return unit;
            }
            case 1: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(it);
                return unit;
            }
            case 2: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                // Keep only the digits, at most 8 of them
                StringBuilder appendable = new StringBuilder();
                for (int i = 0; i < it.length(); i++) {
                    char charAt = it.charAt(i);
                    if (Character.isDigit(charAt)) {
                        appendable.append(charAt);
                    }
                }
                observableState.setValue(j2.m_2.N0(appendable.toString(), 8));
                return unit;
            }
            case 3: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(it);
                return unit;
            }
            case 4: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(it);
                return unit;
            }
            case 5: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(it);
                return unit;
            }
            case 6: {
                Boolean it = (Boolean) obj;
                // The unboxing call means a null argument throws NullPointerException before the
                // state is written.
                it.booleanValue();
                observableState.setValue(it);
                return unit;
            }
            case 7: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(it);
                return unit;
            }
            case 8: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(it);
                return unit;
            }
            case 9: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(it);
                return unit;
            }
            case 10: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(j2.m_2.N0(it, 40));
                return unit;
            }
            case 11: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(j2.m_2.N0(it, 40));
                return unit;
            }
            case 12: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(j2.m_2.N0(it, 240));
                return unit;
            }
            case 13: {
                String it = (String) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(j2.m_2.N0(it, 80));
                return unit;
            }
            case 14: {
                // Cases 14 and 16 store the ChatEvent object itself. An argument of another type
                // fails at the cast with ClassCastException.
                ChatEvent it = (ChatEvent) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(it);
                return unit;
            }
            case 15: {
                User it = (User) obj;
                b2.j_2.e(it, "it");
                // A new ProfileState is built on each call, so the state receives a fresh object
                // even when the same User arrives twice.
                observableState.setValue(new ProfileState(it));
                return unit;
            }
            case 16: {
                ChatEvent it = (ChatEvent) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(it);
                return unit;
            }
            case 17: {
                User it = (User) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(new ProfileState(it));
                return unit;
            }
            default: {
                User it = (User) obj;
                b2.j_2.e(it, "it");
                observableState.setValue(new ProfileState(it));
                return unit;
            }
        }
    }
}
