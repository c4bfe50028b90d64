package u;

/** R8 name for androidx.compose.foundation.lazy.LazyItemScope (which implements it). */
public interface c_2 {
}
