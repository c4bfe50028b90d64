package s;

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;

/** R8 name for androidx.compose.foundation.interaction.MutableInteractionSourceImpl. */
public final class j_2 extends MutableInteractionSourceImpl {
}
