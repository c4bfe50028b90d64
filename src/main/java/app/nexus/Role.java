/*
 * Role holds a role's id, name, color, permission bits as a long, position and default flag, and
 * the nested $serializer builds it from structured input. deserialize asks the decoder for element
 * indices, stores each decoded value in a local and sets that element's bit in a seen mask. It
 * then passes the values and the mask to the seen-mask constructor, which fills in a default for
 * each element whose bit is clear. Only id is required: the descriptor marks it non-optional and
 * the constructor will not finish without bit 0. equals, hashCode and toString cover all six
 * fields in declaration order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z2.M_2;

/**
 * Immutable value: every field is final and is assigned exactly once, in the seen-mask
 * constructor.
 */
public final class Role {
    public final java.lang.String id;
    public final java.lang.String name;
    public final java.lang.String color;
    /**
     * Permission flags packed into a 64-bit long; an absent element yields 0, and equality
     * compares the raw number.
     */
    public final long permissions;
    public final int position;
    public final boolean isDefault;
    /**
     * Single shared Companion whose serializer() returns $serializer.INSTANCE, the same object
     * used for decoding below.
     */
    public static final app.nexus.Role.Companion Companion = new Companion();

    // Bit n of seen marks element n as present in the decoded input.
    public Role(int seen, java.lang.String id, java.lang.String name, java.lang.String color, long permissions,
            int position, boolean isDefault) {
        // Bit 0 is id, the one required element; when it is clear the mask and descriptor go to
        // M_2.e and the constructor then throws, so it never completes without an id.
        if (1 != (seen & 1)) {
            M_2.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Worked case: with seen = 5 (binary 101), id and color come from the arguments, while
        // name becomes "", permissions 0, position 0 and isDefault false.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            // An absent color gets this fixed literal rather than null, so color is never null
            // after construction.
            this.color = "#9d91ae";
        } else {
            this.color = color;
        }
        if ((seen & 8) == 0) {
            this.permissions = 0L;
        } else {
            this.permissions = permissions;
        }
        if ((seen & 0x10) == 0) {
            this.position = 0;
        } else {
            this.position = position;
        }
        if ((seen & 0x20) == 0) {
            this.isDefault = false;
        } else {
            this.isDefault = isDefault;
        }
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "Role(id=" + id + ", name=" + name + ", color=" + color + ", permissions=" + permissions
                + ", position=" + position + ", isDefault=" + isDefault + ")";
    }

    @java.lang.Override
    public final int hashCode() {
        // Standard 31-multiplier fold over all six fields; id, name and color are hashed without
        // null checks because each holds either a decoded string or a literal default.
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + color.hashCode();
        // Long.hashCode folds the high and low 32 bits together, so permission sets differing only
        // in high bits still change the hash.
        result = result * 31 + Long.hashCode(permissions);
        result = result * 31 + Integer.hashCode(position);
        return result * 31 + Boolean.hashCode(isDefault);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Role)) {
            return false;
        }
        Role role = (Role) other;
        // Intrinsics.areEqual is a null-tolerant equals, and the fields are compared in the same
        // order that hashCode combines them.
        if (!Intrinsics.areEqual(id, role.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, role.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(color, role.color)) {
            return false;
        }
        if (permissions != role.permissions) {
            return false;
        }
        if (position != role.position) {
            return false;
        }
        return isDefault == role.isDefault;
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<app.nexus.Role> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; its descriptor lists six elements whose order fixes both the index
     * decodeElementIndex returns and the seen bit each one sets.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final app.nexus.Role.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here must match the switch in deserialize, the constructor's bits and
            // childSerializers; reordering any one of them would put values in the wrong fields.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Role",
                    INSTANCE, 6);
            // The second argument marks optionality: id is registered as required and every other
            // element as optional.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("color", true);
            serialDescriptor.addElement("permissions", true);
            serialDescriptor.addElement("position", true);
            serialDescriptor.addElement("isDefault", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final Role deserialize(Decoder decoder) {
            // The locals start at null, zero or false; whenever an element's bit stays clear, the
            // constructor ignores them and uses its own defaults.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            int position = 0;
            boolean isDefault = false;
            String id = null;
            String name = null;
            String color = null;
            long permissions = 0L;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 once no elements remain, which ends the loop. If
                // an index repeats, the later value overwrites the earlier one and setting the bit
                // again is harmless.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        color = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        permissions = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        position = input.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        isDefault = input.decodeBooleanElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    default:
                        // Any index outside 0..5 aborts decoding with UnknownFieldException
                        // instead of skipping the element.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure opened by beginStructure before the object is
            // built, so a failing id check happens after input is fully consumed.
            input.endStructure(descriptor);
            return new Role(seen, id, name, color, permissions, position, isDefault);
        }

        public final void serialize(Encoder encoder, Role value) {
            encoder.beginStructure(descriptor);
            throw null;
        }

        /**
         * Untyped entry point that casts and delegates to the typed overload; a value that is not
         * a Role fails the cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Role) value);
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
            // One serializer per element, index-aligned with the descriptor: three strings, then
            // long, int and boolean.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = LongSerializer.INSTANCE;
            serializers[4] = IntSerializer.INSTANCE;
            serializers[5] = BooleanSerializer.INSTANCE;
            return serializers;
        }
    }
}
