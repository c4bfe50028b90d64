package H0;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

/** R8 name for androidx.compose.ui.text.input.PasswordVisualTransformation. */
public final class u_2 extends PasswordVisualTransformation {
    public u_2() {
        super('\u2022');
    }
}
