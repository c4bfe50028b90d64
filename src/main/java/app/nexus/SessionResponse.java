/*
 * Holds four optional decoded properties: a nested User, a nullable Boolean, a boolean and a
 * nullable string. Its $serializer reads elements by index, sets one mask bit per element found
 * and passes everything to the constructor. The constructor fills absent elements with null, or
 * with false for mfaRequired. socialEnabled therefore has three states (null when absent or sent
 * as null, true, false), while mfaRequired cannot distinguish absent from false. equals and
 * hashCode cover all four properties in order, treating two nulls as equal.
 */
package app.nexus;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import hashing.Hashing;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SessionResponse {
    public static final Companion Companion = new Companion();
    /**
     * Null both when the element is absent and when it is present with a null value.
     */
    public final User user;
    public final Boolean socialEnabled;
    public final boolean mfaRequired;
    public final String challenge;

    // Each bit of seenMask tells whether the matching property was present in the decoded input.
    public SessionResponse(int seenMask, User user, Boolean socialEnabled, boolean mfaRequired, String challenge) {
        // For example, an input giving only mfaRequired true and a challenge has seenMask 4 | 8 =
        // 12, which leaves user and socialEnabled null.
        if ((seenMask & 1) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        if ((seenMask & 2) == 0) {
            this.socialEnabled = null;
        } else {
            this.socialEnabled = socialEnabled;
        }
        if ((seenMask & 4) == 0) {
            this.mfaRequired = false;
        } else {
            this.mfaRequired = mfaRequired;
        }
        if ((seenMask & 8) == 0) {
            this.challenge = null;
        } else {
            this.challenge = challenge;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionResponse)) {
            return false;
        }
        SessionResponse sessionResponse = (SessionResponse) obj;
        // User is compared through its own equals; two null users count as equal.
        if (!Intrinsics.areEqual(this.user, sessionResponse.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialEnabled, sessionResponse.socialEnabled)) {
            return false;
        }
        if (this.mfaRequired != sessionResponse.mfaRequired) {
            return false;
        }
        return Intrinsics.areEqual(this.challenge, sessionResponse.challenge);
    }

    @Override
    public final int hashCode() {
        User user = this.user;
        // A null user or socialEnabled contributes 0; mfaRequired is folded in through
        // Hashing.combine with multiplier 31, and a null challenge adds 0 at the end.
        int hashCode = (user == null ? 0 : user.hashCode()) * 31;
        Boolean socialEnabled = this.socialEnabled;
        int result = Hashing.combine((hashCode + (socialEnabled == null ? 0 : socialEnabled.hashCode())) * 31, 31, this.mfaRequired);
        String str = this.challenge;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionResponse(user=" + this.user + ", socialEnabled=" + this.socialEnabled + ", mfaRequired=" + this.mfaRequired + ", challenge=" + this.challenge + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final SessionResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            SessionResponse.$serializer $serializer = new SessionResponse.$serializer();
            INSTANCE = $serializer;
            // Four elements, all marked optional with true; indices 0 to 3 map to mask bits 1, 2,
            // 4 and 8.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.SessionResponse", $serializer, 4);
            generatedDescriptor.addElement("user", true);
            generatedDescriptor.addElement("socialEnabled", true);
            generatedDescriptor.addElement("mfaRequired", true);
            generatedDescriptor.addElement("challenge", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // user and socialEnabled are wrapped as nullable and challenge is a nullable string,
            // while mfaRequired uses the plain boolean serializer, matching its primitive field.
            KSerializer userSerializer = BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{userSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SessionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object user = null;
            int seenMask = 0;
            boolean mfaRequired = false;
            Boolean socialEnabled = null;
            String challenge = null;
            int reading = 1;
            // Loops until index -1. Index 0 reads user, 1 socialEnabled, 2 mfaRequired and 3
            // challenge, and anything else throws UnknownFieldException.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                challenge = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, challenge);
                                seenMask |= 8;

                            } else {
                                mfaRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                                seenMask |= 4;

                            }
                        } else {
                            socialEnabled = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, socialEnabled);
                            seenMask |= 2;

                        }
                    } else {
                        // The nested User is read with User's own serializer and handed the value
                        // read so far; it is held as Object and cast when the response is built.
                        user = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, User.$serializer.INSTANCE, user);
                        seenMask |= 1;

                    }
                } else {
                    reading = 0;

                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The structure is closed first; the constructor then applies defaults for every bit
            // left unset in seenMask.
            return new SessionResponse(seenMask, (User) user, socialEnabled, mfaRequired, challenge);
        }

        public final void serialize(Encoder encoder, SessionResponse sessionResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sessionResponse, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        /**
         * Untyped entry from the KSerializer interface; a value that is not a SessionResponse
         * fails the cast.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SessionResponse) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared SessionResponse serializer instance.
         */
        public final KSerializer serializer() {
            return SessionResponse.$serializer.INSTANCE;
        }
    }
}
