package app.layout;

/** R8 name for androidx.compose.ui.layout.ContentScale (which implements it). */
public interface K_2 {
}
