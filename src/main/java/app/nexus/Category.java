/*
 * Holds one category made of an id, a name, a position and a list of Overwrite entries, and
 * decodes it with kotlinx.serialization. The nested $serializer reads the elements in any order,
 * sets one mask bit for each element it reads, and passes the mask to the mask-taking constructor.
 * The constructor requires the id bit and fills name, position and overwrites with defaults when
 * their bits are clear. The static $childSerializers array is shared by deserialize and
 * childSerializers, so both use the same list serializer for overwrites.
 */
package app.nexus;

import M1.c_2;

import N1.v_2;

import hashing.Hashing;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z2.M_2;

public final class Category {
    public static final Companion Companion = new Companion();
    /**
     * The array is indexed by element. Only index 3 holds a serializer, an ArrayListSerializer
     * over Overwrite.$serializer, because elements 0 to 2 are read with the decoder's own string
     * and int calls.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(Overwrite.$serializer.INSTANCE)};
    public final String id;
    public final String name;
    public final int position;
    public final List overwrites;

    // Each bit of seenMask marks a field that was read; "id" is required.
    public Category(int seenMask, String id, String name, int position, List overwrites) {
        // The id bit (1) must be set. For example, a mask of 14 (8 + 4 + 2) has it clear, so the
        // code calls M_2.e with the mask, the required mask 1 and the descriptor, then throws. No
        // Category is built without an id.
        if (1 != (seenMask & 1)) {
            M_2.e(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.position = 0;
        } else {
            this.position = position;
        }
        if ((seenMask & 8) == 0) {
            this.overwrites = v_2.d;
        } else {
            this.overwrites = overwrites;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Category)) {
            return false;
        }
        Category category = (Category) object;
        if (!Intrinsics.areEqual(this.id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        // position is a primitive int, so == is enough here; the other fields go through
        // Intrinsics.areEqual.
        if (this.position != category.position) {
            return false;
        }
        return Intrinsics.areEqual(this.overwrites, category.overwrites);
    }

    @Override
    public final int hashCode() {
        // The hash is built in a chain: id's hash times 31 is combined with name, then with
        // position, through Hashing.combine, and finally overwrites' own hash is added.
        int nameHash = Hashing.combine(this.id.hashCode() * 31, 31, this.name);
        int positionHash = Hashing.combine(nameHash, 31, this.position);
        return this.overwrites.hashCode() + positionHash;
    }

    @Override
    public final String toString() {
        return "Category(id=" + this.id + ", name=" + this.name + ", position=" + this.position + ", overwrites=" + this.overwrites + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.nexus.Category", INSTANCE, 4);
            // false marks id as required, in line with the constructor's check on bit 1. The three
            // true elements are optional.
            generated.addElement("id", false);
            generated.addElement("name", true);
            generated.addElement("position", true);
            generated.addElement("overwrites", true);
            descriptor = generated;
            $stable = 8;
        }

        @Override
        public final Category deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The shared static array is read once here so that index 3 can be passed into
            // decodeSerializableElement.
            KSerializer[] serializers = Category.$childSerializers;
            int seenMask = 0;
            int position = 0;
            String id = null;
            String name = null;
            List list = null;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // The list read so far is passed as the previous value. Bit 8
                                // records that overwrites came from input instead of taking the
                                // constructor's default.
                                list = (List) composite.decodeSerializableElement(descriptor, 3, serializers[3], list);
                                seenMask |= 8;
                                continue;
                            }
                            position = composite.decodeIntElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        name = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    // id is read as a plain string element at index 0; its bit 1 is the one the
                    // constructor requires.
                    id = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // All locals are handed over even when unread; the constructor decides from seenMask
            // whether to keep them or use defaults.
            return new Category(seenMask, id, name, position, list);
        }

        // Always ends in a NullPointerException.
        public final void serialize(Encoder encoder, Category value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (Category) object);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Index 3 reuses the same static ArrayListSerializer that deserialize uses, so the
            // element serializers reported here agree with decoding.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, Category.$childSerializers[3]};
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
