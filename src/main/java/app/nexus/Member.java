/*
 * Immutable pair of a User and a list of role id strings, decoded by the nested
 * kotlinx.serialization $serializer. deserialize records which fields appeared as bits in a mask
 * and passes the mask to the constructor. The constructor requires user and uses an empty list
 * when roleIds is absent. equals, hashCode and toString cover both fields.
 */
package app.nexus;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z2.M_2;

public final class Member {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor elements. Slot 0 is null because user uses User.$serializer
     * directly, and slot 1 decodes roleIds as a list of strings.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final User user;
    public final List roleIds;

    /**
     * Bit 0 of seen0 marks user and bit 1 marks roleIds. Example: input with only user gives seen0
     * = 1, so roleIds becomes the empty list. Input with only roleIds gives seen0 = 2 and fails
     * the check below.
     */
    public Member(int seen0, User user, List roleIds) {
        // "user" (bit 0) is required
        if (1 != (seen0 & 1)) {
            M_2.e(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        if ((seen0 & 2) == 0) {
            this.roleIds = EmptyList.INSTANCE;
        } else {
            this.roleIds = roleIds;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Member)) {
            return false;
        }
        Member member = (Member) object;
        User user = member.user;
        if (!Intrinsics.areEqual(this.user, user)) {
            return false;
        }
        if (!Intrinsics.areEqual(roleIds, member.roleIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over the same two fields that equals compares, so equal
        // members hash alike.
        int userHash = user.hashCode() * 31;
        return roleIds.hashCode() + userHash;
    }

    @Override
    public final String toString() {
        return "Member(user=" + user + ", roleIds=" + roleIds + ")";
    }

    @M1.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The element order fixes the indices used by deserialize and childSerializers: user
            // is index 0 and required, roleIds is index 1 and optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Member", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("user", false);
            pluginGeneratedSerialDescriptor.addElement("roleIds", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final Member deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = Member.$childSerializers;
            User user = null;
            boolean _continue = true;
            int i = 0;
            List roleIds = null;
            // Reads element indices until the decoder returns -1, decoding each element and
            // setting its bit in i. Any index other than 0, 1 or -1 throws UnknownFieldException.
            // The earlier value is passed back to decodeSerializableElement, so a repeated key
            // hands the decoder the previous result.
            while (_continue) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        roleIds = (List) beginStructure.decodeSerializableElement(descriptor, 1, childSerializers[1], roleIds);
                        i |= 2;
                        continue;
                    }
                    user = (User) beginStructure.decodeSerializableElement(descriptor, 0, User.$serializer.INSTANCE, user);
                    i |= 1;
                    continue;
                }
                _continue = false;
            }
            beginStructure.endStructure(descriptor);
            // The check that user was present happens in the constructor, not here.
            return new Member(i, user, roleIds);
        }

        public final void serialize(Encoder encoder, Member value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            Companion companion = Member.Companion;
            User.$serializer userSerializer = User.$serializer.INSTANCE;
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Member) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{User.$serializer.INSTANCE, Member.$childSerializers[1]};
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
        /**
         * Returns the one $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
