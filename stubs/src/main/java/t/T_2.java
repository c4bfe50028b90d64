package t;

/** R8 name for androidx.compose.foundation.layout.PaddingValues (which implements it). */
public interface T_2 {
}
