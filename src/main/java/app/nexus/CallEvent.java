/*
 * Holds one call record made of a kind, a call id, a start time and an optional end time, and
 * decodes it with kotlinx.serialization. The nested $serializer reads the four named elements in
 * whatever order the decoder gives them. It records each element it reads as one bit in a mask and
 * passes that mask to the mask-taking constructor, which puts a default into every field whose bit
 * is clear. equals and hashCode use all four fields, and Companion.serializer returns the shared
 * $serializer instance.
 */
package app.nexus;

import M1.c_2;

import hashing.Hashing;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v.z_2;

import z2.M_2;

public final class CallEvent {
    public static final Companion Companion = new Companion();
    public final String kind;
    public final String callId;
    public final double startedAt;
    /**
     * endedAt is the only nullable field, as a boxed Double; it is null both when input leaves it
     * out and when input holds an explicit null.
     */
    public final Double endedAt;

    // Each bit of seenMask marks a field that was read; missing fields get their defaults.
    public CallEvent(int seenMask, String kind, String callId, double startedAt, Double endedAt) {
        // Bit 1 is kind, 2 is callId, 4 is startedAt and 8 is endedAt. For example, a mask of 5 (1
        // + 4) keeps the decoded kind and startedAt, while callId becomes "" and endedAt becomes
        // null.
        if ((seenMask & 1) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((seenMask & 2) == 0) {
            this.callId = "";
        } else {
            this.callId = callId;
        }
        if ((seenMask & 4) == 0) {
            this.startedAt = 0.0;
        } else {
            this.startedAt = startedAt;
        }
        if ((seenMask & 8) == 0) {
            this.endedAt = null;
        } else {
            this.endedAt = endedAt;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CallEvent)) {
            return false;
        }
        CallEvent event = (CallEvent) object;
        if (!Intrinsics.areEqual(this.kind, event.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, event.callId)) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN start times count as equal, and 0.0 and
        // -0.0 count as different.
        if (Double.compare(this.startedAt, event.startedAt) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.endedAt, event.endedAt);
    }

    @Override
    public final int hashCode() {
        // The hash is built in a chain: kind's hash times 31 is combined with callId through
        // Hashing.combine, then startedAt's hash is added and the sum is multiplied by 31.
        int callIdHash = Hashing.combine(this.kind.hashCode() * 31, 31, this.callId);
        int result = (Double.hashCode(this.startedAt) + callIdHash) * 31;
        Double endedAt = this.endedAt;
        // A null endedAt adds 0, so a missing end time and any end time whose hash is 0 give the
        // same final step.
        return result + (endedAt == null ? 0 : endedAt.hashCode());
    }

    @Override
    public final String toString() {
        return "CallEvent(kind=" + this.kind + ", callId=" + this.callId + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The order of the addElement calls fixes element indices 0 to 3, which deserialize
            // and childSerializers rely on. The true flag marks each element optional, which
            // matches the defaults applied in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.nexus.CallEvent", INSTANCE, 4);
            generated.addElement("kind", true);
            generated.addElement("callId", true);
            generated.addElement("startedAt", true);
            generated.addElement("endedAt", true);
            descriptor = generated;
            $stable = 8;
        }

        @Override
        public final CallEvent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seenMask = 0;
            String kind = null;
            String callId = null;
            Double endedAt = null;
            // These starting values only reach the object if their mask bit is set; otherwise the
            // constructor replaces them with its defaults.
            double startedAt = 0.0;
            int reading = 1;
            while (reading != 0) {
                // decodeElementIndex returns -1 (DECODE_DONE) when the structure has no more
                // elements, which ends the loop. Any index other than 0 to 3 raises
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // The current endedAt is passed in as the previous value. Bit 8 is
                                // set even when the decoded value is null, so an explicit null
                                // ends the same way as a missing element.
                                endedAt = (Double) composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, endedAt);
                                seenMask |= 8;
                                continue;
                            }
                            startedAt = composite.decodeDoubleElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        callId = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    kind = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure has to close the structure that beginStructure opened before the object
            // is built.
            composite.endStructure(descriptor);
            return new CallEvent(seenMask, kind, callId, startedAt, endedAt);
        }

        // Always ends in a NullPointerException.
        public final void serialize(Encoder encoder, CallEvent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (CallEvent) object);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // The order of the array must match the descriptor indices: kind, callId, startedAt,
            // then the endedAt entry built from DoubleSerializer by z_2.E.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, doubleSerializer, z_2.E(doubleSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every call returns the same static INSTANCE, so callers share one serializer and one
            // descriptor.
            return $serializer.INSTANCE;
        }
    }
}
