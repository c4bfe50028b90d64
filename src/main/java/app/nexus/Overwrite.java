package app.nexus;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import hashing.Hashing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class Overwrite {
    public static final Companion Companion = new Companion();

    public final String roleId;
    public final long allow;
    public final long deny;

    // Bit n of mask is set when element n was present in the input.
    public Overwrite(int mask, String roleId, long allow, long deny) {
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.roleId = roleId;
        if ((mask & 2) == 0) {
            this.allow = 0;
        } else {
            this.allow = allow;
        }
        if ((mask & 4) == 0) {
            this.deny = 0;
        } else {
            this.deny = deny;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Overwrite)) return false;
        Overwrite o = (Overwrite) other;
        if (!Intrinsics.areEqual(this.roleId, o.roleId)) return false;
        if (this.allow != o.allow) return false;
        return this.deny == o.deny;
    }

    @Override
    public final int hashCode() {
        int result = this.roleId.hashCode() * 31;
        result = Hashing.combine(result, 31, this.allow);
        return Long.hashCode(this.deny) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Overwrite(roleId=");
        sb.append(this.roleId);
        sb.append(", allow=");
        sb.append(this.allow);
        sb.append(", deny=");
        sb.append(this.deny);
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Overwrite", INSTANCE, 3);
            pluginDescriptor.addElement("roleId", false);
            pluginDescriptor.addElement("allow", true);
            pluginDescriptor.addElement("deny", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final Overwrite deserialize(Decoder decoder) {
            boolean shouldDecode = true;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            String roleId = null;
            long allow = 0;
            long deny = 0;
            while (shouldDecode) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        // no more elements
                        shouldDecode = false;
                        break;
                    case 0:
                        roleId = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        allow = input.decodeLongElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        deny = input.decodeLongElement(descriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new Overwrite(mask, roleId, allow, deny);
        }

        public final void serialize(Encoder encoder, Overwrite value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Overwrite) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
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
