package U;

import androidx.compose.ui.Modifier;

/** R8 name for androidx.compose.ui.Modifier: every stand-in Modifier is one; d is then. */
public interface q_2 {
    default q_2 d(Object other) {
        return ((Modifier) this).then((Modifier) other);
    }
}
