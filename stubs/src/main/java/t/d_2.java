package t;

/** R8 name for androidx.compose.foundation.layout.Arrangement.Vertical. */
public interface d_2 {
}
