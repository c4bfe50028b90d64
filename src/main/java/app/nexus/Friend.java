/*
 * Holds one friend entry made of a User, a state string and an incoming flag, and decodes it with
 * kotlinx.serialization. The nested $serializer reads the elements in any order, hands the user
 * element to User's own serializer, and sets one mask bit for each element it reads. The
 * mask-taking constructor requires the user bit, sets state to "pending" when it is missing, and
 * sets incoming to false when it is missing. equals and hashCode use all three fields.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import z2.M_2;

public final class Friend {
    public static final Companion Companion = new Companion();
    public final User user;
    public final String state;
    public final boolean incoming;

    // Each bit of seenMask marks a field that was read; "user" is required.
    public Friend(int seenMask, User user, String state, boolean incoming) {
        // The user bit (1) must be set. For example, a mask of 6 (state and incoming only) leads
        // to the M_2.e call and a throw, so no Friend is built without a user.
        if (1 != (seenMask & 1)) {
            M_2.e(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        if ((seenMask & 2) == 0) {
            // A missing state becomes "pending", not an empty string, unlike the string defaults
            // in the sibling classes.
            this.state = "pending";
        } else {
            this.state = state;
        }
        if ((seenMask & 4) == 0) {
            this.incoming = false;
        } else {
            this.incoming = incoming;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Friend)) {
            return false;
        }
        Friend friend = (Friend) object;
        if (!Intrinsics.areEqual(this.user, friend.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, friend.state)) {
            return false;
        }
        // incoming is a primitive boolean and is compared directly.
        return this.incoming == friend.incoming;
    }

    @Override
    public final int hashCode() {
        // user's hash times 31 is combined with state through Hashing.combine, then incoming's
        // Boolean hash is added.
        int stateHash = Hashing.combine(this.user.hashCode() * 31, 31, this.state);
        return Boolean.hashCode(this.incoming) + stateHash;
    }

    @Override
    public final String toString() {
        return "Friend(user=" + this.user + ", state=" + this.state + ", incoming=" + this.incoming + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.nexus.Friend", INSTANCE, 3);
            // false makes user the only required element, in line with the constructor's bit-1
            // check.
            generated.addElement("user", false);
            generated.addElement("state", true);
            generated.addElement("incoming", true);
            descriptor = generated;
            $stable = 8;
        }

        @Override
        public final Friend deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            User user = null;
            int reading = 1;
            int seenMask = 0;
            boolean incoming = false;
            String state = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // incoming is read as a primitive boolean at index 2 and sets bit 4.
                            incoming = composite.decodeBooleanElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        state = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    // The nested User is decoded by User.$serializer, with the user read so far
                    // passed as the previous value.
                    user = (User) composite.decodeSerializableElement(descriptor, 0, User.$serializer.INSTANCE, user);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // A mask without bit 1 fails inside this constructor call, after endStructure has
            // already run.
            return new Friend(seenMask, user, state, incoming);
        }

        // Always ends in a NullPointerException.
        public final void serialize(Encoder encoder, Friend value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            User.$serializer userSerializer = User.$serializer.INSTANCE;
            throw null;
        }

        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (Friend) object);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The entries follow descriptor order: the User serializer, then the string
            // serializer, then the boolean serializer.
            return new KSerializer[]{User.$serializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
