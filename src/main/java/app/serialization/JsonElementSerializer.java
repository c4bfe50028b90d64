/*
 * KSerializer for any JsonElement. Its descriptor is sealed polymorphic, and its five subtype
 * entries are added by ModuleInitializer kind 0. Decoding asks the JSON decoder for the next
 * element tree, and encoding delegates to the library's JsonElement serializer.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.json.JsonElementSerializersKt;

import kotlinx.serialization.descriptors.PolymorphicKind;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new JsonElementSerializer();
        ModuleInitializer builderAction = new ModuleInitializer(0);
        // The builder action is applied while the descriptor is built, so the subtype entries
        // exist as soon as this static initializer finishes.
        descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builderAction);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Works only with JSON decoders, because the library's asJsonDecoder rejects any other
        // kind.
        return JsonElementSerializersKt.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws if the value is not a JsonElement.
        JsonElement.Companion.serializer().serialize(encoder, (JsonElement) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonElementSerializer.descriptor;
    }

}
