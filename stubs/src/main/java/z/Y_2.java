package z;

import androidx.compose.foundation.text.KeyboardOptions;

/** R8 name for androidx.compose.foundation.text.KeyboardOptions(autoCorrectEnabled, keyboardType) with its mask. */
public final class Y_2 extends KeyboardOptions {
    public Y_2(Boolean autoCorrectEnabled, int keyboardType, int mask) {
        super((mask & 2) != 0 ? null : autoCorrectEnabled, (mask & 4) != 0 ? 0 : keyboardType);
    }
}
