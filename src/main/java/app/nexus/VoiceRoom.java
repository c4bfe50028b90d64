/*
 * Holds a voice room id and its participants, and decodes that shape from kotlinx.serialization
 * input. The nested serializer reads roomId as a string and participants through the shared list
 * serializer of VoiceParticipant, recording the elements present as bits in seen. The constructor
 * then requires roomId and substitutes an empty list when participants is absent. Decoding a room
 * thus goes through VoiceParticipant's serializer, and from there through User's, for every entry
 * in the list.
 */
package app.nexus;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class VoiceRoom {
    public static final Companion Companion = new Companion();
    /**
     * Slot 1 holds the participants list serializer, read by both childSerializers and
     * deserialize; slot 0 is null because roomId uses StringSerializer directly.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(VoiceParticipant.$serializer.INSTANCE)};

    public final String roomId;
    public final List participants;

    // seen has one bit per field that was present in the input.
    public VoiceRoom(int seen, String roomId, List participants) {
        // Bit 1 stands for roomId; input without it makes throwMissingFieldException throw.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.roomId = roomId;
        // A missing participants element becomes EmptyList.INSTANCE, so an absent list is never
        // stored as null and hashCode can use it directly.
        if ((seen & 2) == 0) {
            this.participants = EmptyList.INSTANCE;
        } else {
            this.participants = participants;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceRoom)) {
            return false;
        }
        VoiceRoom voiceRoom = (VoiceRoom) obj;
        // List equality goes element by element in order, so the same participants in a different
        // order make two rooms unequal.
        return Intrinsics.areEqual(this.roomId, voiceRoom.roomId) && Intrinsics.areEqual(this.participants, voiceRoom.participants);
    }

    public final int hashCode() {
        // roomId times 31 plus the list hash. For roomId a with no participants this is 97 * 31 +
        // 1 = 3008, since an empty list hashes to 1.
        return this.participants.hashCode() + this.roomId.hashCode() * 31;
    }

    public final String toString() {
        return "VoiceRoom(roomId=" + this.roomId + ", participants=" + this.participants + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Two elements: roomId at index 0, required, bit 1, and participants at index 1,
            // optional, bit 2.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.VoiceRoom", INSTANCE, 2);
            classDescriptor.addElement("roomId", false);
            classDescriptor.addElement("participants", true);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer participantsSerializer = VoiceRoom.serializers[1];
            return new KSerializer[]{StringSerializer.INSTANCE, participantsSerializer};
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
        public final VoiceRoom deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = VoiceRoom.serializers;
            String roomId = null;
            int reading = 1;
            int seen = 0;
            List participants = null;
            while (reading != 0) {
                // -1 ends the loop, 0 reads roomId, 1 reads the list, and any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The list is decoded with the shared serializer from serializers[1],
                        // passing the earlier list if the element repeats.
                        participants = (List) input.decodeSerializableElement(descriptor, 1, fieldSerializers[1], participants);
                        seen |= 2;
                        continue;
                    }
                    roomId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before the constructor validates roomId.
            input.endStructure(descriptor);
            return new VoiceRoom(seen, roomId, participants);
        }

        public final void serialize(Encoder encoder, VoiceRoom value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; the cast throws ClassCastException for any value that is not a
            // VoiceRoom.
            serialize(encoder, (VoiceRoom) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
