package t;

/** R8 name for androidx.compose.foundation.layout.ColumnMeasurePolicy (which implements it). */
public interface u_2 {
}
