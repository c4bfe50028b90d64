package hashing;

/**
 * The hash steps R8 outlined from the data classes' hashCode(): each folds one more field into the
 * running hash as (acc + hash(value)) * mul; a null string hashes to 0.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int acc, int mul, String value) {
        // A null string adds 0. For example, combine(0, 31, null) = 0 and combine(1, 31, null) =
        // 31.
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int combine(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int combine(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int combine(int acc, int mul, int value) {
        // The int is its own hash, so combine(1, 31, 2) = 93. Overflow wraps as usual int
        // arithmetic does.
        return (acc + value) * mul;
    }
}
