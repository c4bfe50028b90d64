package U;

import androidx.compose.ui.Modifier;

/** R8 name for androidx.compose.ui.Modifier.Companion: b is the empty Modifier. */
public interface n_2 extends q_2 {
    n_2 b = Modifier.Companion;
}
