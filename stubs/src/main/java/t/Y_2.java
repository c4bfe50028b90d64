package t;

/** R8 name for androidx.compose.foundation.layout.RowMeasurePolicy (which implements it). */
public interface Y_2 {
}
