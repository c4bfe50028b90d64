package v;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** R8 merged static holder; E is kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable. */
public final class z_2 {
    private z_2() {
    }

    public static KSerializer E(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
