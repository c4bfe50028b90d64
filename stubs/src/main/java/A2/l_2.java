package A2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/** R8 name for kotlinx.serialization.json.JsonElementSerializer: a is the serializer. */
public final class l_2 {
    public static final KSerializer a = JsonElement.Companion.serializer();

    private l_2() {
    }
}
