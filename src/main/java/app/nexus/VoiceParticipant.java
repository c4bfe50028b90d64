/*
 * Pairs a User with muted and deafened flags and decodes that shape from kotlinx.serialization
 * input. The nested serializer reads three elements by index and hands the user element to User's
 * serializer. It tracks the elements present as bits in seen and passes them to the constructor,
 * which requires user and defaults both flags to false. VoiceRoom decodes each participant entry
 * through this serializer.
 */
package app.nexus;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import hashing.Hashing;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VoiceParticipant {
    public static final Companion Companion = new Companion();

    public final User user;
    public final boolean muted;
    public final boolean deafened;

    // seen has one bit per field that was present in the input.
    public VoiceParticipant(int seen, User user, boolean muted, boolean deafened) {
        // Bit 1 stands for element index 0, user; without it throwMissingFieldException throws, so
        // input that lacks user never yields a participant.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        // muted (bit 2) and deafened (bit 4) fall back to false, so input holding only user gives
        // an unmuted, undeafened participant.
        if ((seen & 2) == 0) {
            this.muted = false;
        } else {
            this.muted = muted;
        }
        if ((seen & 4) == 0) {
            this.deafened = false;
        } else {
            this.deafened = deafened;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceParticipant)) {
            return false;
        }
        VoiceParticipant voiceParticipant = (VoiceParticipant) obj;
        // User equality here is the full seventeen-field comparison of User.equals, followed by
        // both flags.
        return Intrinsics.areEqual(this.user, voiceParticipant.user) && this.muted == voiceParticipant.muted && this.deafened == voiceParticipant.deafened;
    }

    public final int hashCode() {
        // deafened is added last with no multiplier; Boolean.hashCode gives 1231 for true and 1237
        // for false. user.hashCode is called without a null check.
        return Boolean.hashCode(this.deafened) + Hashing.combine(this.user.hashCode() * 31, 31, this.muted);
    }

    public final String toString() {
        return "VoiceParticipant(user=" + user + ", muted=" + muted + ", deafened=" + deafened + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.VoiceParticipant", INSTANCE, 3);
            // The element order fixes indices 0 to 2 and the bits 1, 2 and 4 used by deserialize;
            // only user is required.
            classDescriptor.addElement("user", false);
            classDescriptor.addElement("muted", true);
            classDescriptor.addElement("deafened", true);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the descriptor: the nested User serializer, then two plain
            // booleans.
            return new KSerializer[]{User.$serializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final VoiceParticipant deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            User user = null;
            int reading = 1;
            int seen = 0;
            boolean muted = false;
            boolean deafened = false;
            // The nested ifs work as a switch on the index: -1 ends the loop, 0 to 2 decode a
            // field and set its bit, and any other index throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            deafened = input.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        muted = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    // The user element is read as a nested structure by User's serializer, with
                    // any user read earlier passed in as the previous value.
                    user = (User) input.decodeSerializableElement(descriptor, 0, User.$serializer.INSTANCE, user);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before the constructor checks bit 1.
            input.endStructure(descriptor);
            return new VoiceParticipant(seen, user, muted, deafened);
        }

        public final void serialize(Encoder encoder, VoiceParticipant value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            User.$serializer userSerializer = User.$serializer.INSTANCE;
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; the cast throws ClassCastException for any value that is not a
            // VoiceParticipant.
            serialize(encoder, (VoiceParticipant) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
