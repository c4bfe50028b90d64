package app.nexus;

import annotations.Generated;

import builtins.Serializers;

import decoding.CompositeDecoder;

import errors.UnknownFieldException;

import hashing.Hashing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import plugin.GeneratedSerializer;
import plugin.ListConstants;
import plugin.PluginDescriptor;
import plugin.PluginHelper;
import plugin.PrimitiveSerializers;

import runtime.Checks;

public final class ReplyPreview {
    public static final Companion Companion = new Companion();

    public final String id;
    public final User sender;
    public final String text;
    public final boolean deleted;

    // Bit n of mask is set when element n was present in the input.
    public ReplyPreview(int mask, String id, User sender, String text, boolean deleted) {
        if ((mask & 1) == 0) {
            PluginHelper.throwMissingField(mask, 1, $serializer.INSTANCE.getDescriptor());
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
        if (!Checks.areEqual(this.id, o.id)) return false;
        if (!Checks.areEqual(this.sender, o.sender)) return false;
        if (!Checks.areEqual(this.text, o.text)) return false;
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

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            PluginDescriptor pluginDescriptor = new PluginDescriptor("app.nexus.ReplyPreview", INSTANCE, 4);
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
            Checks.checkNotNullParameter(decoder, "decoder");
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
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            encoder.begin();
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
            return new KSerializer[]{ListConstants.STRING, Serializers.nullable(User.$serializer.INSTANCE), ListConstants.STRING, PrimitiveSerializers.BOOLEAN};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelper.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
