package h0;

/** R8 name for androidx.compose.ui.graphics.vector.ImageVector (which implements it). */
public interface f_2 {
}
