package H0;

import androidx.compose.ui.text.input.VisualTransformation;

/** R8 name for VisualTransformation.Companion: d is None. */
public final class I_2 {
    public static final J_2 d = VisualTransformation.None;

    private I_2() {
    }
}
