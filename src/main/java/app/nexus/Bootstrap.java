/*
 * Snapshot record holding a user, optional preferences and six lists, decoded through
 * kotlinx.serialization. The nested $serializer walks the input elements, tracks present ones in a
 * bit mask and hands the mask to the mask constructor. That constructor requires user, leaves
 * preferences null and substitutes the shared EmptyList for each absent list. A static serializers
 * array holds the list serializers by element position and is shared by deserialize and
 * childSerializers. A second constructor builds an instance directly and null-checks every
 * argument except the preferences.
 */
package app.nexus;

import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

public final class Bootstrap {

    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position 0 to 7; slots 0 and 1 are null because user and preferences use
     * their own serializers directly. Each list slot's element serializer matches the field at
     * that index: friends, servers, conversations as Room, notifications as Notice, voice as
     * VoiceRoom, online as strings.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(Friend.$serializer.INSTANCE), new ArrayListSerializer(Server.$serializer.INSTANCE), new ArrayListSerializer(Room.$serializer.INSTANCE), new ArrayListSerializer(Notice.$serializer.INSTANCE), new ArrayListSerializer(VoiceRoom.$serializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final User user;
    public final Look preferences;
    public final List friends;
    public final List servers;
    public final List conversations;
    public final List notifications;
    public final List voice;
    public final List online;

    /**
     * Bit i of presentMask marks element i present: user=1, preferences=2, friends=4, servers=8,
     * conversations=16, notifications=32, voice=64, online=128. Arguments with a clear bit are
     * ignored.
     */
    public Bootstrap(int presentMask, User user, Look look, List friends, List servers, List conversations, List notifications, List voice, List online) {
        // One EmptyList singleton fills every absent list, so a missing list is empty rather than
        // null and equals any other empty list.
        EmptyList emptyList = EmptyList.INSTANCE;
        // user is the only required element: with bit 1 clear, throwMissingFieldException reports
        // the missing field from the descriptor and construction does not complete. Example: mask
        // 12 (friends and servers only) fails; mask 1 yields the user with null preferences and
        // six empty lists.
        if (1 != (presentMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        if ((presentMask & 2) == 0) {
            this.preferences = null;
        } else {
            this.preferences = look;
        }
        if ((presentMask & 4) == 0) {
            this.friends = emptyList;
        } else {
            this.friends = friends;
        }
        if ((presentMask & 8) == 0) {
            this.servers = emptyList;
        } else {
            this.servers = servers;
        }
        if ((presentMask & 16) == 0) {
            this.conversations = emptyList;
        } else {
            this.conversations = conversations;
        }
        if ((presentMask & 32) == 0) {
            this.notifications = emptyList;
        } else {
            this.notifications = notifications;
        }
        if ((presentMask & 64) == 0) {
            this.voice = emptyList;
        } else {
            this.voice = voice;
        }
        if ((presentMask & 128) == 0) {
            this.online = emptyList;
        } else {
            this.online = online;
        }
    }

    /**
     * Compares all eight fields with Intrinsics.areEqual, which handles the nullable preferences;
     * the lists compare by contents through List.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bootstrap)) {
            return false;
        }
        Bootstrap bootstrap = (Bootstrap) obj;
        if (!Intrinsics.areEqual(this.user, bootstrap.user) || !Intrinsics.areEqual(this.preferences, bootstrap.preferences) || !Intrinsics.areEqual(this.friends, bootstrap.friends) || !Intrinsics.areEqual(this.servers, bootstrap.servers) || !Intrinsics.areEqual(this.conversations, bootstrap.conversations) || !Intrinsics.areEqual(this.notifications, bootstrap.notifications) || !Intrinsics.areEqual(this.voice, bootstrap.voice) || !Intrinsics.areEqual(this.online, bootstrap.online)) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in declaration order with multiplier 31: user, preferences (0 when null), then
     * each list's hash added before the next multiply. online is added last without a final
     * multiply, and every field equals compares is included.
     */
    @Override
    public final int hashCode() {
        int result = this.user.hashCode() * 31;
        Look look = this.preferences;
        result = (result + (look == null ? 0 : look.hashCode())) * 31;
        result = (this.friends.hashCode() + result) * 31;
        result = (this.servers.hashCode() + result) * 31;
        result = (this.conversations.hashCode() + result) * 31;
        result = (this.notifications.hashCode() + result) * 31;
        result = (this.voice.hashCode() + result) * 31;
        return this.online.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Bootstrap(user=" + this.user + ", preferences=" + this.preferences + ", friends=" + this.friends + ", servers=" + this.servers + ", conversations=" + this.conversations + ", notifications=" + this.notifications + ", voice=" + this.voice + ", online=" + this.online + ")";
    }

    /**
     * Serializer singleton; the descriptor order, the switch cases, the mask bits and the
     * serializers array indices all refer to the same eight positions and must change together.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Only user is added as non-optional; the other seven may be absent from input and
            // take the constructor defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Bootstrap", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("user", false);
            pluginGeneratedSerialDescriptor.addElement("preferences", true);
            pluginGeneratedSerialDescriptor.addElement("friends", true);
            pluginGeneratedSerialDescriptor.addElement("servers", true);
            pluginGeneratedSerialDescriptor.addElement("conversations", true);
            pluginGeneratedSerialDescriptor.addElement("notifications", true);
            pluginGeneratedSerialDescriptor.addElement("voice", true);
            pluginGeneratedSerialDescriptor.addElement("online", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Reads elements in whatever order the decoder yields until -1, storing each one and
         * setting its bit, then builds through the mask constructor. Example: input with user and
         * online only gives mask 1|128 = 129. The result has null preferences, five empty lists
         * and the decoded online list.
         */
        @Override
        public final Bootstrap deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Each list case below takes its serializer from this array at its own index, so a
            // list's element type is defined once.
            KSerializer[] serializers = Bootstrap.serializers;
            User user = null;
            boolean decoding = true;
            int presentMask = 0;
            List friends = null;
            List servers = null;
            List conversations = null;
            List notifications = null;
            List voice = null;
            List online = null;
            Look look = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        user = (User) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, User.$serializer.INSTANCE, user);
                        presentMask |= 1;
                        break;
                    case 1:
                        // preferences is decoded as nullable, so an explicit null sets bit 2 and
                        // keeps null, giving the same result as absence.
                        look = (Look) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, Look.$serializer.INSTANCE, look);
                        presentMask |= 2;
                        break;
                    case 2:
                        friends = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializers[2], friends);
                        presentMask |= 4;
                        break;
                    case 3:
                        servers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], servers);
                        presentMask |= 8;
                        break;
                    case 4:
                        conversations = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, serializers[4], conversations);
                        presentMask |= 16;
                        break;
                    case 5:
                        notifications = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, serializers[5], notifications);
                        presentMask |= 32;
                        break;
                    case 6:
                        voice = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, serializers[6], voice);
                        presentMask |= 64;
                        break;
                    case 7:
                        online = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, serializers[7], online);
                        presentMask |= 128;
                        break;
                    default:
                        // Any index past 7 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing user is reported only
            // after the whole object is read.
            compositeDecoder.endStructure(serialDescriptor);
            return new Bootstrap(presentMask, user, look, friends, servers, conversations, notifications, voice, online);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Bootstrap has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Bootstrap value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            Companion companion = Bootstrap.Companion;
            User.$serializer userSerializer = User.$serializer.INSTANCE;
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Bootstrap) value);
        }

        /**
         * Order mirrors the descriptor; preferences is wrapped as nullable, and the list slots
         * reuse the static array's serializers.
         */
        @Override // serializers.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Bootstrap.serializers;
            return new KSerializer[]{User.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(Look.$serializer.INSTANCE), serializers[2], serializers[3], serializers[4], serializers[5], serializers[6], serializers[7]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Direct constructor: unlike the mask constructor it applies no defaults, and a null in any
     * argument except look throws from checkNotNullParameter before any field is set.
     */
    public Bootstrap(User user, Look look, List friends, List servers, List conversations, List notifications, List voice, List online) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(friends, "friends");
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        Intrinsics.checkNotNullParameter(voice, "voice");
        Intrinsics.checkNotNullParameter(online, "online");
        this.user = user;
        this.preferences = look;
        this.friends = friends;
        this.servers = servers;
        this.conversations = conversations;
        this.notifications = notifications;
        this.voice = voice;
        this.online = online;
    }

    public static final class Companion {
        /**
         * Returns the serializer singleton for callers that need Bootstrap's KSerializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
