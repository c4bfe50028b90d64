/*
 * Holds a user profile decoded through kotlinx.serialization. Only id is required; every other
 * field falls back to null, an empty badge list or false when it is absent. The nested serializer
 * reads elements by index and records each one it sees as a bit in an int mask. It then hands the
 * values and the mask to the constructor, which applies the defaults and rejects input without id.
 * getHandle and getShownName build display strings from username and displayName, while equals,
 * hashCode and toString cover all seventeen fields.
 */
package app.nexus;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import hashing.Hashing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.text.StringsKt;

public final class User {
    public static final Companion Companion = new Companion();
    // Per-field serializers; only the badges list needs its own.
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null};

    /**
     * The only field the constructor insists on; hashCode calls id.hashCode() directly, with no
     * null check.
     */
    public final String id;
    public final String username;
    public final String displayName;
    public final String avatarUrl;
    public final String bannerUrl;
    public final String bannerColor;
    public final String accentColor;
    public final ServerTag serverTag;
    public final String pronouns;
    public final String bio;
    public final String statusText;
    public final String statusEmoji;
    public final String availability;
    /**
     * Raw list of strings. When badges is absent the constructor stores EmptyList.INSTANCE instead
     * of null, so hashCode can call badges.hashCode() directly.
     */
    public final List badges;
    public final boolean bot;
    public final boolean system;
    /**
     * Boxed Double, so an absent or explicit-null value stays null. equals compares it with
     * Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
     */
    public final Double createdAt;

    // seen has one bit per field that was present in the input.
    public User(int seen, String id, String username, String displayName, String avatarUrl, String bannerUrl, String bannerColor, String accentColor, ServerTag serverTag, String pronouns, String bio, String statusText, String statusEmoji, String availability, List badges, boolean bot, boolean system, Double createdAt) {
        // Bit 1 stands for element index 0, id. If it is clear, throwMissingFieldException throws,
        // reporting the fields required by mask 1 that seen lacks, so no User is built without an
        // id.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each remaining field tests bit 1 << index: a clear bit assigns the default, and a set
        // bit takes the argument even when that argument is null. For example seen = 3 keeps id
        // and username and leaves the other fifteen fields at their defaults.
        if ((seen & 2) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen & 4) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen & 8) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((seen & 16) == 0) {
            this.bannerUrl = null;
        } else {
            this.bannerUrl = bannerUrl;
        }
        if ((seen & 32) == 0) {
            this.bannerColor = null;
        } else {
            this.bannerColor = bannerColor;
        }
        if ((seen & 64) == 0) {
            this.accentColor = null;
        } else {
            this.accentColor = accentColor;
        }
        if ((seen & 128) == 0) {
            this.serverTag = null;
        } else {
            this.serverTag = serverTag;
        }
        if ((seen & 256) == 0) {
            this.pronouns = null;
        } else {
            this.pronouns = pronouns;
        }
        if ((seen & 512) == 0) {
            this.bio = null;
        } else {
            this.bio = bio;
        }
        if ((seen & 1024) == 0) {
            this.statusText = null;
        } else {
            this.statusText = statusText;
        }
        if ((seen & 2048) == 0) {
            this.statusEmoji = null;
        } else {
            this.statusEmoji = statusEmoji;
        }
        if ((seen & 4096) == 0) {
            this.availability = null;
        } else {
            this.availability = availability;
        }
        // Absent badges become EmptyList.INSTANCE rather than null; a decoded list is stored as
        // given.
        this.badges = (seen & 8192) == 0 ? EmptyList.INSTANCE : badges;
        // 16384 = 0x4000 is index 14 (bot) and 32768 = 0x8000 is index 15 (system); both booleans
        // default to false.
        if ((seen & 16384) == 0) {
            this.bot = false;
        } else {
            this.bot = bot;
        }
        if ((32768 & seen) == 0) {
            this.system = false;
        } else {
            this.system = system;
        }
        // 65536 = 0x10000 is index 16, the highest bit read; any higher bits in seen are ignored.
        if ((seen & 65536) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    public final String getHandle() {
        // Prefixes the username with @, so kit gives @kit and an empty username gives just @. A
        // null username gives an empty string, never @null.
        String username = this.username;
        return username != null ? ("@".concat(username)) : "";
    }

    // Falls back to the username when the display name is missing or blank.
    public final String getShownName() {
        String displayName = this.displayName;
        if (displayName != null) {
            // isBlank treats whitespace-only text as blank, so a display name of three spaces
            // falls through to the username.
            if (StringsKt.isBlank(displayName)) {
                displayName = null;
            }
            if (displayName != null) {
                return displayName;
            }
        }
        // The username is returned as it is, even if blank; Unknown appears only when the display
        // name is null or blank and username is null.
        String username = this.username;
        return username == null ? "Unknown" : username;
    }

    /**
     * Compares all seventeen fields in declaration order with Intrinsics.areEqual, which treats
     * two nulls as equal, and returns false at the first difference. A field added to User has to
     * be added here and in hashCode alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (!Intrinsics.areEqual(this.id, user.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, user.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, user.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, user.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerUrl, user.bannerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerColor, user.bannerColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accentColor, user.accentColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverTag, user.serverTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pronouns, user.pronouns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bio, user.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, user.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusEmoji, user.statusEmoji)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availability, user.availability)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, user.badges)) {
            return false;
        }
        // The two booleans compare with ==, and createdAt is checked last; a mismatch in bot goes
        // straight to false.
        if (this.bot == user.bot) {
            return this.system == user.system && Intrinsics.areEqual(this.createdAt, user.createdAt);
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals with a 31 multiplier, a null field adding 0;
     * overflow wraps silently. Worked start: for id a, afterId = 97 * 31 = 3007, and a null
     * username then gives 3007 * 31 = 93217.
     */
    public final int hashCode() {
        int afterId = this.id.hashCode() * 31;
        String username = this.username;
        int afterUsername = (afterId + (username == null ? 0 : username.hashCode())) * 31;
        String displayName = this.displayName;
        int afterDisplayName = (afterUsername + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        int afterAvatarUrl = (afterDisplayName + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String bannerUrl = this.bannerUrl;
        int afterBannerUrl = (afterAvatarUrl + (bannerUrl == null ? 0 : bannerUrl.hashCode())) * 31;
        String bannerColor = this.bannerColor;
        int afterBannerColor = (afterBannerUrl + (bannerColor == null ? 0 : bannerColor.hashCode())) * 31;
        String accentColor = this.accentColor;
        int afterAccentColor = (afterBannerColor + (accentColor == null ? 0 : accentColor.hashCode())) * 31;
        ServerTag serverTag = this.serverTag;
        int afterServerTag = (afterAccentColor + (serverTag == null ? 0 : serverTag.hashCode())) * 31;
        String pronouns = this.pronouns;
        int afterPronouns = (afterServerTag + (pronouns == null ? 0 : pronouns.hashCode())) * 31;
        String bio = this.bio;
        int afterBio = (afterPronouns + (bio == null ? 0 : bio.hashCode())) * 31;
        String statusText = this.statusText;
        int afterStatusText = (afterBio + (statusText == null ? 0 : statusText.hashCode())) * 31;
        String statusEmoji = this.statusEmoji;
        int afterStatusEmoji = (afterStatusText + (statusEmoji == null ? 0 : statusEmoji.hashCode())) * 31;
        String availability = this.availability;
        // badges is added without a null check, so this relies on the constructor's empty-list
        // default. bot and then system are folded in through Hashing.combine with 31 passed in.
        // createdAt is then added last without a further multiply.
        int afterFlags = Hashing.combine(Hashing.combine((this.badges.hashCode() + ((afterStatusEmoji + (availability == null ? 0 : availability.hashCode())) * 31)) * 31, 31, this.bot), 31, this.system);
        Double createdAt = this.createdAt;
        // A null createdAt adds 0; otherwise Double.hashCode of the boxed value is added.
        return afterFlags + (createdAt == null ? 0 : createdAt.hashCode());
    }

    /**
     * Prints every field in declaration order; nulls print as null and badges uses the list's own
     * toString.
     */
    public final String toString() {
        return "User(id=" + id + ", username=" + username + ", displayName=" + displayName + ", avatarUrl=" + avatarUrl
                + ", bannerUrl=" + bannerUrl + ", bannerColor=" + bannerColor + ", accentColor=" + accentColor
                + ", serverTag=" + serverTag + ", pronouns=" + pronouns + ", bio=" + bio + ", statusText=" + statusText
                + ", statusEmoji=" + statusEmoji + ", availability=" + availability + ", badges=" + badges + ", bot=" + bot
                + ", system=" + system + ", createdAt=" + createdAt + ")";
    }

    /**
     * Reads a User from a structured Decoder using the descriptor built below; the one instance is
     * shared through INSTANCE and Companion.serializer.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The 17 elements are registered in declaration order. That order fixes the index
            // decodeElementIndex returns and the seen bit, 1 << index, that each element sets, so
            // reordering these lines without changing deserialize and the constructor would put
            // values into the wrong fields. The boolean marks optional elements, and only id is
            // registered as required.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.User", INSTANCE, 17);
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("username", true);
            classDescriptor.addElement("displayName", true);
            classDescriptor.addElement("avatarUrl", true);
            classDescriptor.addElement("bannerUrl", true);
            classDescriptor.addElement("bannerColor", true);
            classDescriptor.addElement("accentColor", true);
            classDescriptor.addElement("serverTag", true);
            classDescriptor.addElement("pronouns", true);
            classDescriptor.addElement("bio", true);
            classDescriptor.addElement("statusText", true);
            classDescriptor.addElement("statusEmoji", true);
            classDescriptor.addElement("availability", true);
            classDescriptor.addElement("badges", true);
            classDescriptor.addElement("bot", true);
            classDescriptor.addElement("system", true);
            classDescriptor.addElement("createdAt", true);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = User.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer usernameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer displayNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer avatarUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer bannerUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer bannerColorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer accentColorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer serverTagSerializer = BuiltinSerializersKt.getNullable(ServerTag.$serializer.INSTANCE);
            KSerializer pronounsSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer bioSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer statusTextSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer statusEmojiSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer availabilitySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // Index 13 is the only non-null entry of User.serializers, the shared string-list
            // serializer.
            KSerializer badgesSerializer = fieldSerializers[13];
            KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
            return new KSerializer[]{
                stringSerializer,
                usernameSerializer,
                displayNameSerializer,
                avatarUrlSerializer,
                bannerUrlSerializer,
                bannerColorSerializer,
                accentColorSerializer,
                serverTagSerializer,
                pronounsSerializer,
                bioSerializer,
                statusTextSerializer,
                statusEmojiSerializer,
                availabilitySerializer,
                badgesSerializer,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                createdAtSerializer
            };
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
        public final User deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = User.serializers;
            String pronouns = null;
            String statusEmoji = null;
            String statusText = null;
            String bio = null;
            String availability = null;
            List badges = null;
            Double createdAt = null;
            String avatarUrl = null;
            String bannerUrl = null;
            String bannerColor = null;
            String accentColor = null;
            ServerTag serverTag = null;
            String id = null;
            String username = null;
            String displayName = null;
            // seen starts at 0, so the placeholder locals above count only once their bit is set;
            // the constructor ignores the rest.
            int seen = 0;
            // Loop flag; only index -1 clears it.
            int reading = 1;
            boolean bot = false;
            boolean system = false;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        // continue jumps to the loop test, which now fails, so the loop ends.
                        continue;
                    case 0:
                        // decodeStringElement returns a non-null String, so a set bit 1 comes with
                        // an actual id.
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        username = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, username);
                        seen |= 2;
                        break;
                    case 2:
                        displayName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, displayName);
                        seen |= 4;
                        break;
                    case 3:
                        avatarUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, avatarUrl);
                        seen |= 8;
                        break;
                    case 4:
                        bannerUrl = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, bannerUrl);
                        seen |= 0x10;
                        break;
                    case 5:
                        bannerColor = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, bannerColor);
                        seen |= 0x20;
                        break;
                    case 6:
                        accentColor = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, accentColor);
                        seen |= 0x40;
                        break;
                    case 7:
                        serverTag = (ServerTag) input.decodeNullableSerializableElement(descriptor, 7, ServerTag.$serializer.INSTANCE, serverTag);
                        seen |= 0x80;
                        break;
                    case 8:
                        pronouns = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, pronouns);
                        seen |= 0x100;
                        break;
                    case 9:
                        bio = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, bio);
                        seen |= 0x200;
                        break;
                    case 10:
                        statusText = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, statusText);
                        seen |= 0x400;
                        break;
                    case 11:
                        statusEmoji = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, statusEmoji);
                        seen |= 0x800;
                        break;
                    case 12:
                        availability = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, availability);
                        seen |= 0x1000;
                        break;
                    case 13:
                        // badges is the only reference field read with the non-nullable
                        // decodeSerializableElement, matching its unwrapped child serializer; the
                        // earlier list is passed as the previous value.
                        badges = (List) input.decodeSerializableElement(descriptor, 13, fieldSerializers[13], badges);
                        seen |= 0x2000;
                        break;
                    case 14:
                        bot = input.decodeBooleanElement(descriptor, 14);
                        seen |= 0x4000;
                        break;
                    case 15:
                        system = input.decodeBooleanElement(descriptor, 15);
                        seen |= 0x8000;
                        break;
                    case 16:
                        createdAt = (Double) input.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer.INSTANCE, createdAt);
                        seen |= 0x10000;
                        break;
                    // Any index outside 0 to 16 aborts decoding with UnknownFieldException
                    // carrying that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before the constructor, so a missing id is reported only after the
            // whole structure has been read.
            input.endStructure(descriptor);
            return new User(seen, id, username, displayName, avatarUrl, bannerUrl, bannerColor, accentColor, serverTag, pronouns, bio, statusText, statusEmoji, availability, badges, bot, system, createdAt);
        }

        public final void serialize(Encoder encoder, User value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            // Untyped KSerializer entry point; the cast throws ClassCastException for any value
            // that is not a User.
            serialize(encoder, (User) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton, the entry point for decoding a User.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
