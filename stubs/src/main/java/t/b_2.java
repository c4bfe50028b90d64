package t;

/** R8 name for androidx.compose.foundation.layout.Arrangement.Horizontal. */
public interface b_2 {
}
