package U;

/** R8 name for androidx.compose.ui.Alignment.Vertical (the stand-in's type implements it). */
public interface h_2 {
}
