/*
 * KSerializer for JsonArray. Decoding reads a list of JsonElement values through an
 * ArrayListSerializer and wraps it in a JsonArray, while encoding hands the value to the library's
 * own JsonArray serializer.
 */
package app.serialization;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlinx.serialization.json.JsonElementSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.instance;
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    @Override
    public Object deserialize(Decoder decoder) {

        // Fails early when the decoder is not a JSON decoder; the returned decoder is not kept.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        ArrayListSerializer listSerializer = new ArrayListSerializer(JsonElementSerializer.INSTANCE);
        List elements = (List)listSerializer.deserialize(decoder);
        return new JsonArray(elements);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a JsonArray, or the cast throws ClassCastException.
        JsonArray.Companion.serializer().serialize(encoder, (JsonArray) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonArraySerializer.descriptor;
    }
}
