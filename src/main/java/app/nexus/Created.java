/*
 * Holds a creation result made of an id, a code and a Room, and decodes it with
 * kotlinx.serialization. All three elements are optional and nullable, so the mask-taking
 * constructor leaves any element that was not read as null and has no required check. The nested
 * $serializer reads each element with decodeNullableSerializableElement, and the Room is decoded
 * by Room's own serializer. equals, hashCode and toString all handle null fields.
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
import kotlinx.serialization.internal.StringSerializer;

import v.z_2;

import z2.M_2;

public final class Created {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String code;
    /**
     * room is a nested Room object. It is null when input omits it or gives an explicit null.
     */
    public final Room room;

    // Each bit of seenMask marks a field that was read; missing fields stay null.
    public Created(int seenMask, String id, String code, Room room) {
        // Bit 1 is id, 2 is code and 4 is room. For example, a mask of 4 keeps only the decoded
        // room and leaves id and code null.
        if ((seenMask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenMask & 4) == 0) {
            this.room = null;
        } else {
            this.room = room;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Created)) {
            return false;
        }
        Created created = (Created) object;
        if (!Intrinsics.areEqual(this.id, created.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, created.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.room, created.room);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Each null field counts as 0 in the 31-multiplier chain, so an object with all three
        // fields null hashes to 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        Room room = this.room;
        return result + (room != null ? room.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Created(id=" + this.id + ", code=" + this.code + ", room=" + this.room + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The three elements take indices 0 to 2 in this order, and each is flagged optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.nexus.Created", INSTANCE, 3);
            generated.addElement("id", true);
            generated.addElement("code", true);
            generated.addElement("room", true);
            descriptor = generated;
            $stable = 8;
        }

        @Override
        public final Created deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id = null;
            int reading = 1;
            int seenMask = 0;
            String code = null;
            Room room = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // The nested Room is decoded by Room.$serializer, with the room read
                            // so far passed as the previous value. Bit 4 is set even when the
                            // value decoded is null.
                            room = (Room) composite.decodeNullableSerializableElement(descriptor, 2, Room.$serializer.INSTANCE, room);
                            seenMask |= 4;
                            continue;
                        }
                        code = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, code);
                        seenMask |= 2;
                        continue;
                    }
                    // id and code are read as nullable serializable strings rather than with
                    // decodeStringElement, so an explicit null in input is accepted.
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // A mask of 0, for example from an empty structure, yields a Created whose three
            // fields are all null.
            return new Created(seenMask, id, code, room);
        }

        // Always ends in a NullPointerException.
        public final void serialize(Encoder encoder, Created value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (Created) object);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each entry wraps its base serializer through z_2.E, and the order id, code, room
            // must match the descriptor indices.
            return new KSerializer[]{z_2.E(stringSerializer), z_2.E(stringSerializer), z_2.E(Room.$serializer.INSTANCE)};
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
            // Returns the single static $serializer INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
