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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class Reaction {
    public static final Companion Companion = new Companion();

    public final String emoji;
    public final int count;
    public final boolean me;

    // Bit n of mask is set when element n was present in the input.
    public Reaction(int mask, int count, String emoji, boolean me) {
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.emoji = emoji;
        if ((mask & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((mask & 4) == 0) {
            this.me = false;
        } else {
            this.me = me;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reaction)) return false;
        Reaction o = (Reaction) other;
        if (!Intrinsics.areEqual(this.emoji, o.emoji)) return false;
        if (this.count != o.count) return false;
        return this.me == o.me;
    }

    @Override
    public final int hashCode() {
        int result = this.emoji.hashCode() * 31;
        result = Hashing.combine(result, 31, this.count);
        return Boolean.hashCode(this.me) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Reaction(emoji=");
        sb.append(this.emoji);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", me=");
        sb.append(this.me);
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
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Reaction", INSTANCE, 3);
            pluginDescriptor.addElement("emoji", false);
            pluginDescriptor.addElement("count", true);
            pluginDescriptor.addElement("me", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final Reaction deserialize(Decoder decoder) {
            boolean shouldDecode = true;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String emoji = null;
            int mask = 0;
            int count = 0;
            boolean me = false;
            while (shouldDecode) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        // no more elements
                        shouldDecode = false;
                        break;
                    case 0:
                        emoji = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        count = input.decodeIntElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        me = input.decodeBooleanElement(descriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new Reaction(mask, count, emoji, me);
        }

        public final void serialize(Encoder encoder, Reaction value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Reaction) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
