/*
 * Base for JSON codecs, each holding a configuration, a serializers module and a descriptor schema
 * cache, with a shared Default instance. Both decode methods check their arguments for null and
 * then delegate to the library's Json.Default.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;

import kotlinx.serialization.modules.SerializersModuleKt;
import kotlinx.serialization.modules.SerializersModule;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonCodec {
    /**
     * Built from positional JsonConfiguration arguments and the empty serializers module, and
     * created once when the class initializes.
     */
    public static final DefaultJson Default = new DefaultJson(new JsonConfiguration(false, false, false, false, false, true, "    ", false, false, "type", false, true, null, false, false, false, ClassDiscriminatorMode.POLYMORPHIC), SerializersModuleKt.getEmptySerializersModule());
    public final DescriptorSchemaCache buffer;
    public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;

    public JsonCodec(JsonConfiguration settings, SerializersModule module) {
        super();
        this.configuration = settings;
        this.serializersModule = module;
        // Each codec instance gets a new cache of its own.
        this.buffer = new DescriptorSchemaCache();
    }

    public final Object decodeFromElement(KSerializer deserializer, JsonElement element) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // The library's Json picks the tree decoder by element type: object, array, literal or
        // null. Default, the only codec, has Json.Default's settings.
        return Json.Default.decodeFromJsonElement(deserializer, element);
    }

    public final Object decodeFromString(String string, KSerializer deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(string, "string");
        // The arguments come as string then deserializer, the reverse of the order in the library
        // call this forwards to.
        return Json.Default.decodeFromString(deserializer, string);
    }
}
