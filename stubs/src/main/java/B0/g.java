package B0;

/** R8 name for androidx.compose.ui.text.AnnotatedString (which implements it). */
public interface g {
}
