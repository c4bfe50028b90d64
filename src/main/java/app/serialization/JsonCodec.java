package app.serialization;

import cache.SchemaCache;

import decoding.ArrayTreeDecoder;
import decoding.LexerFactory;
import decoding.ObjectTreeDecoder;
import decoding.PrimitiveTreeDecoder;
import decoding.StreamingDecoder;
import decoding.StructureMode;
import decoding.TokenReader;
import decoding.TreeDecoderBase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.modules.SerializersModuleKt;
import kotlinx.serialization.modules.SerializersModule;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class JsonCodec {
    /**
     * Shared codec with default settings and an empty serializer module.
     */
    public static final DefaultJson Default = new DefaultJson(new JsonSettings(false, false, false, false, false, true, "    ", false, false, "type", false, true, false, false, false, DiscriminatorMode.POLYMORPHIC), SerializersModuleKt.getEmptySerializersModule());
    public final SchemaCache buffer;
    public final JsonSettings configuration;
    public final SerializersModule serializersModule;

    public JsonCodec(JsonSettings settings, SerializersModule module) {
        super();
        this.configuration = settings;
        this.serializersModule = module;
        // Each codec instance gets its own cache.
        this.buffer = new SchemaCache(1);
    }

    public final Object decodeFromElement(KSerializer deserializer, JsonElement element) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        TreeDecoderBase decoder;
        // The tree decoder is picked by element type: object, then array, then literal or null.
        if (element instanceof JsonObject) {
            decoder = new ObjectTreeDecoder(this, (JsonObject) element, null, 12);
        } else if (element instanceof JsonArray) {
            decoder = new ArrayTreeDecoder(this, (JsonArray) element);
        } else {
            // Any element that is not a literal or JsonNull has no decoder and fails here.
            if (!(element instanceof LiteralElement) && !element.equals(JsonNull.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // JsonNull is a JsonPrimitive, so the cast holds for both branches.
            decoder = new PrimitiveTreeDecoder(this, (JsonPrimitive) element, null);
        }
        return deserializer.deserialize(decoder);
    }

    /**
     * The whole string must hold one value; any leftover token is rejected instead of ignored.
     */
    public final Object decodeFromString(String string, KSerializer deserializer) {

        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(string, "string");
        TokenReader reader = LexerFactory.create(this, string);
        StreamingDecoder decoder = new StreamingDecoder(this, StructureMode.OBJ, reader, deserializer.getDescriptor());
        Object obj = decoder.decodeWith(deserializer);
        // Token kind 10 marks the end of the input.
        if (reader.consumeToken() == 10) return obj;
        // The reported character is the last one the reader consumed.
        String s = "Expected EOF after parsing, but had " + reader.source.charAt(reader.position - 1) + " instead";
        TokenReader.fail(reader, s, 0, null, 6);
        throw null;
    }
}
