package k0;

import androidx.compose.ui.input.key.Key;

/** R8 name for androidx.compose.ui.input.key.Key: a compares two keys, i is Enter, j Escape. */
public final class a_2 {
    public static final long i = Key.Enter;
    public static final long j = Key.Escape;

    private a_2() {
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
