package H0;

/** R8 name for androidx.compose.ui.text.input.VisualTransformation (which implements it). */
public interface J_2 {
}
