package C2;

/** R8 name for androidx.compose.ui.graphics.Shape (the stand-in's Shape implements it). */
public interface a_2 {
}
