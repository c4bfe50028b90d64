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

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class Notice {
    public static final Companion Companion = new Companion();

    public final String id;
    public final User actor;
    public final String kind;
    public final String roomId;
    public final String description;
    public final boolean read;
    public final double createdAt;

    // Bit n of mask is set when element n was present in the input.
    public Notice(int mask, String id, User actor, String kind, String roomId, String description, boolean read, double createdAt) {
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((mask & 2) == 0) {
            this.actor = null;
        } else {
            this.actor = actor;
        }
        if ((mask & 4) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((mask & 8) == 0) {
            this.roomId = null;
        } else {
            this.roomId = roomId;
        }
        if ((mask & 16) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((mask & 32) == 0) {
            this.read = false;
        } else {
            this.read = read;
        }
        if ((mask & 64) == 0) {
            this.createdAt = 0.0;
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Notice)) return false;
        Notice o = (Notice) other;
        if (!Intrinsics.areEqual(this.id, o.id)) return false;
        if (!Intrinsics.areEqual(this.actor, o.actor)) return false;
        if (!Intrinsics.areEqual(this.kind, o.kind)) return false;
        if (!Intrinsics.areEqual(this.roomId, o.roomId)) return false;
        if (!Intrinsics.areEqual(this.description, o.description)) return false;
        if (this.read != o.read) return false;
        return Double.compare(this.createdAt, o.createdAt) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + (this.actor == null ? 0 : this.actor.hashCode())) * 31;
        result = Hashing.combine(result, 31, this.kind);
        result = (result + (this.roomId != null ? this.roomId.hashCode() : 0)) * 31;
        result = Hashing.combine(result, 31, this.description);
        result = Hashing.combine(result, 31, this.read);
        return Double.hashCode(this.createdAt) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Notice(id=");
        sb.append(this.id);
        sb.append(", actor=");
        sb.append(this.actor);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", read=");
        sb.append(this.read);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Notice", INSTANCE, 7);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("actor", true);
            pluginDescriptor.addElement("kind", true);
            pluginDescriptor.addElement("roomId", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("read", true);
            pluginDescriptor.addElement("createdAt", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final Notice deserialize(Decoder decoder) {
            boolean shouldDecode = true;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            boolean read = false;
            String id = null;
            User actor = null;
            String kind = null;
            String roomId = null;
            String description = null;
            double createdAt = 0.0;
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
                        actor = (User) input.decodeNullableSerializableElement(descriptor, 1, User.$serializer.INSTANCE, actor);
                        mask |= 2;
                        break;
                    case 2:
                        kind = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        roomId = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, roomId);
                        mask |= 8;
                        break;
                    case 4:
                        description = input.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        read = input.decodeBooleanElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        createdAt = input.decodeDoubleElement(descriptor, 6);
                        mask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new Notice(mask, id, actor, kind, roomId, description, read, createdAt);
        }

        public final void serialize(Encoder encoder, Notice value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Notice) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, DoubleSerializer.INSTANCE};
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
