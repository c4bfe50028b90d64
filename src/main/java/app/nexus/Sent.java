/*
 * Sent wraps a single required Message and decodes it through the nested $serializer. deserialize
 * accepts only element index 0, decodes it with the Message serializer and records bit 0. The
 * constructor refuses to complete if that bit is missing, so every Sent has a message. equals,
 * hashCode and toString depend on that one field.
 */
package app.nexus;

import M1.c_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import z2.M_2;

/**
 * Immutable wrapper; message is final and assigned once in the constructor.
 */
public final class Sent {
    public final app.nexus.Message message;
    public static final app.nexus.Sent.Companion Companion = new Companion();

    // Bit 0 of seen marks the required message element as present in the decoded input.
    public Sent(int seen, app.nexus.Message message) {
        // A missing message element sends the mask and descriptor to M_2.e and the constructor
        // throws, so no Sent is created without a message.
        if (1 != (seen & 1)) {
            M_2.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "Sent(message=" + message + ")";
    }

    @java.lang.Override
    public final int hashCode() {
        // Hashes message directly, relying on it having been decoded as a non-null element.
        return message.hashCode();
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sent)) {
            return false;
        }
        Sent sent = (Sent) other;
        if (!Intrinsics.areEqual(message, sent.message)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<app.nexus.Sent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final app.nexus.Sent.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Sent",
                    INSTANCE, 1);
            // message is registered as required (not optional), matching the bit-0 check in the
            // constructor.
            serialDescriptor.addElement("message", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final Sent deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Message message = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop, and any index other than 0 aborts with UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Uses non-nullable decoding with the Message serializer; if message repeats,
                    // the current value is passed in as the previous one.
                    message = (Message) input.decodeSerializableElement(descriptor, 0, Message.$serializer.INSTANCE,
                            message);
                    seen = 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new Sent(seen, message);
        }

        public final void serialize(Encoder encoder, Sent value) {
            encoder.beginStructure(descriptor);
            Message.$serializer messageSerializer = Message.$serializer.INSTANCE;
            throw null;
        }

        /**
         * Untyped entry point that casts and delegates to the typed overload; a non-Sent value
         * fails the cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Sent) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @java.lang.Override
        public KSerializer[] childSerializers() {
            // The single element's serializer, the same Message serializer instance used in
            // deserialize.
            return new KSerializer[]{Message.$serializer.INSTANCE};
        }
    }
}
