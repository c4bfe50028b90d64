package t;

import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.ui.unit.Density;

/** R8 name for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl (a density, b constraints). */
public final class r_2 extends BoxWithConstraintsScopeImpl {
    public r_2(Density density, long constraints) {
        super(density, constraints);
    }
}
