/*
 * Immutable attachment record decoded through kotlinx.serialization. The nested $serializer reads
 * elements in any order, records which ones appeared in a bit mask and passes that mask to the
 * mask-taking constructor. That constructor requires id and fills defaults for every absent field.
 * equals, hashCode and toString cover all eight fields, and Companion.serializer() returns the
 * serializer singleton.
 */
package app.nexus;

import kotlinx.serialization.UnknownFieldException;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import hashing.Hashing;

public final class Attachment {

    public static final Companion Companion = new Companion();

    public final String id;
    public final String name;
    public final String contentType;
    public final long size;
    /**
     * Null both when absent from the input and when given as an explicit null; the same holds for
     * height.
     */
    public final Integer width;
    public final Integer height;
    public final boolean inline;
    public final String url;

    /**
     * Bit i of presentMask marks descriptor element i as present: id=1, name=2, contentType=4,
     * size=8, width=16, height=32, inline=64, url=128. Arguments whose bit is clear are ignored
     * and replaced by the defaults below.
     */
    public Attachment(int presentMask, String id, String name, String contentType, long size, Integer width, Integer height, boolean inline, String url) {
        // id is the only required element: with bit 1 clear, throwMissingFieldException reports
        // the missing fields from the descriptor and construction never completes. Example: mask 6
        // (name and contentType only) fails, while mask 1 gives name "file", the octet-stream
        // type, size 0, null dimensions, inline false and an empty url.
        if (1 != (presentMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((presentMask & 2) == 0) {
            this.name = "file";
        } else {
            this.name = name;
        }
        if ((presentMask & 4) == 0) {
            this.contentType = "application/octet-stream";
        } else {
            this.contentType = contentType;
        }
        if ((presentMask & 8) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((presentMask & 16) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((presentMask & 32) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((presentMask & 64) == 0) {
            this.inline = false;
        } else {
            this.inline = inline;
        }
        if ((presentMask & 128) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    /**
     * Field-by-field comparison; Intrinsics.areEqual treats two null widths or heights as equal,
     * so two attachments lacking dimensions can still match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) obj;
        if (!Intrinsics.areEqual(this.id, attachment.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, attachment.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, attachment.contentType)) {
            return false;
        }
        if (this.size == attachment.size && Intrinsics.areEqual(this.width, attachment.width) && Intrinsics.areEqual(this.height, attachment.height) && this.inline == attachment.inline && Intrinsics.areEqual(this.url, attachment.url)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from id's hash times 31 and folds in name, contentType and size through
     * Hashing.combine with multiplier 31. It then adds width, height and inline, and finally adds
     * url's hash without a further multiply. The same eight fields that equals compares feed the
     * hash.
     */
    @Override
    public final int hashCode() {
        int result = Hashing.combine(Hashing.combine(Hashing.combine(this.id.hashCode() * 31, 31, this.name), 31, this.contentType), 31, this.size);
        Integer width = this.width;
        // A null dimension contributes 0, matching the null handling in equals.
        int widthResult = (result + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        return this.url.hashCode() + Hashing.combine((widthResult + (height != null ? height.hashCode() : 0)) * 31, 31, this.inline);
    }

    @Override
    public final String toString() {
        return "Attachment(id=" + this.id + ", name=" + this.name + ", contentType=" + this.contentType + ", size=" + this.size + ", width=" + this.width
                + ", height=" + this.height + ", inline=" + this.inline + ", url=" + this.url + ")";
    }

    /**
     * Serializer singleton; descriptor element order must match the constructor's mask bits, the
     * deserialize switch indices and childSerializers.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Eight elements; the boolean on each addElement marks it optional, so only id is
            // required, matching the constructor's bit-1 check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Attachment", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("contentType", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            pluginGeneratedSerialDescriptor.addElement("width", true);
            pluginGeneratedSerialDescriptor.addElement("height", true);
            pluginGeneratedSerialDescriptor.addElement("inline", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Loops over the element indices reported by the decoder, storing each value and setting
         * its bit, then builds through the mask constructor. Example: input holding id and size
         * only gives mask 1|8 = 9, so id and size are kept and the other six fields take defaults.
         */
        @Override
        public final Attachment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String id = null;
            Integer width = null;
            Integer height = null;
            String name = null;
            String contentType = null;
            String url = null;
            boolean inline = false;
            boolean decoding = true;
            long size = 0;
            int presentMask = 0;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        presentMask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        presentMask |= 2;
                        break;
                    case 2:
                        contentType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        presentMask |= 4;
                        break;
                    case 3:
                        size = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        presentMask |= 8;
                        break;
                    case 4:
                        // Decoded as nullable, so an explicit null still sets bit 16 and the
                        // constructor keeps the null.
                        width = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, width);
                        presentMask |= 16;
                        break;
                    case 5:
                        height = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, height);
                        presentMask |= 32;
                        break;
                    case 6:
                        inline = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        presentMask |= 64;
                        break;
                    case 7:
                        url = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        presentMask |= 128;
                        break;
                    default:
                        // Any index past the eight known elements aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed after the loop and before construction, so a missing id is
            // reported only once the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new Attachment(presentMask, id, name, contentType, size, width, height, inline, url);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Attachment has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Attachment value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Attachment) value);
        }

        /**
         * Order matches descriptor indices 0 to 7; width and height use nullable Int serializers
         * so null is a valid value for them.
         */
        @Override // serializers.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer nullableWidth = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer nullableHeight = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, nullableWidth, nullableHeight, BooleanSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need Attachment's KSerializer; returns the singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
