package U;

/** R8 name for androidx.compose.ui.Alignment (the stand-in's type implements it). */
public interface i_2 {
}
