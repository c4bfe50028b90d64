package G0;

import androidx.compose.ui.text.font.FontWeight;

/** R8 name for androidx.compose.ui.text.font.FontWeight (which implements it) and its constants. */
public interface k_2 {
    k_2 f = FontWeight.Normal;
    k_2 g = FontWeight.Medium;
    k_2 h = FontWeight.SemiBold;
    k_2 i = FontWeight.Bold;
}
