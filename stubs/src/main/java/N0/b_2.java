package N0;

/** R8 name for androidx.compose.ui.unit.Density (which implements it): d0 is toDp of pixels. */
public interface b_2 {
    float d0(int px);
}
