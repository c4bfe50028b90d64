package U;

/** R8 name for androidx.compose.ui.Alignment.Horizontal (the stand-in's type implements it). */
public interface g {
}
