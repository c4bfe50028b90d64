package app.layout;

/** R8 name for androidx.compose.ui.layout.MeasurePolicy of a Box (BoxMeasurePolicy implements it). */
public interface G_2 {
}
