package app.nexus;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import hashing.Hashing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyPreview {
    public static final Companion Companion = new Companion();

    public final String id;
    public final User sender;
    public final String text;
    public final boolean deleted;

    // Bit n of mask is set when element n was present in the input.
    public ReplyPreview(int mask, String id, User sender, String text, boolean deleted) {
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((mask & 2) == 0) {
            this.sender = null;
        } else {
            this.sender = sender;
        }
        if ((mask & 4) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((mask & 8) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplyPreview)) return false;
        ReplyPreview o = (ReplyPreview) other;
        if (!Intrinsics.areEqual(this.id, o.id)) return false;
        if (!Intrinsics.areEqual(this.sender, o.sender)) return false;
        if (!Intrinsics.areEqual(this.text, o.text)) return false;
        return this.deleted == o.deleted;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + (this.sender == null ? 0 : this.sender.hashCode())) * 31;
        result = Hashing.combine(result, 31, this.text);
        return Boolean.hashCode(this.deleted) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReplyPreview(id=");
        sb.append(this.id);
        sb.append(", sender=");
        sb.append(this.sender);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(')');
        return sb.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.ReplyPreview", INSTANCE, 4);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("sender", true);
            pluginDescriptor.addElement("text", true);
            pluginDescriptor.addElement("deleted", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final ReplyPreview deserialize(Decoder decoder) {
            boolean shouldDecode = true;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            boolean deleted = false;
            String id = null;
            User sender = null;
            String text = null;
            while (shouldDecode) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        // no more elements
                        shouldDecode = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        sender = (User) input.decodeNullableSerializableElement(descriptor, 1, User.$serializer.INSTANCE, sender);
                        mask |= 2;
                        break;
                    case 2:
                        text = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        deleted = input.decodeBooleanElement(descriptor, 3);
                        mask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new ReplyPreview(mask, id, sender, text, deleted);
        }

        public final void serialize(Encoder encoder, ReplyPreview value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReplyPreview) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
