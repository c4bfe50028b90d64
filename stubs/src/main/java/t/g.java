package t;

import androidx.compose.foundation.layout.Arrangement;

/** R8 name for Arrangement.SpacedAligned, as Arrangement.spacedBy(space) makes it. */
public final class g extends Arrangement.SpacedAligned {
    public g(float space) {
        super(space);
    }
}
