/*
 * Holds one decoded server record with its roles, rooms, categories and members, and answers three
 * questions over those lists: whether a room is hidden from the default role, how rooms group
 * under sorted categories, and which of a member's roles ranks highest. Instances come from
 * $serializer.deserialize, which reads elements by index into locals, ORs one bit per element into
 * a mask and hands both to the constructor. The constructor fills absent elements with defaults
 * and rejects input that lacks id or name. The descriptor's element order, the serializers array,
 * childSerializers and the mask bits all use the same index 0 to 14, so they must stay aligned.
 */
package app.nexus;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.nexus.chat.ChatOrderComparator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Pair;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import hashing.Hashing;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class Server {
    /**
     * Gives callers the serializer singleton without naming the nested $serializer class.
     */
    public static final Companion Companion = new Companion();

    // Element serializers of the list properties, indexed by their position in the descriptor.
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(Role.$serializer.INSTANCE), new ArrayListSerializer(Room.$serializer.INSTANCE),
            new ArrayListSerializer(Category.$serializer.INSTANCE), new ArrayListSerializer(Member.$serializer.INSTANCE), null};

    /**
     * Required element: the constructor throws when its mask bit is missing, so a decoded Server
     * always has an id.
     */
    public final String id;
    public final String name;
    public final String color;
    /**
     * Unlike the other optional strings this one falls back to an empty string, and
     * decodeStringElement yields a non-null string when the bit is set, so decoding never leaves
     * it null.
     */
    public final String ownerId;
    public final boolean isPublic;
    public final String description;
    public final String iconUrl;
    public final String bannerUrl;
    public final String bannerColor;
    public final long permissions;
    /**
     * Elements are Role, read through ArrayListSerializer at index 10; isPrivate and topRole scan
     * it in list order.
     */
    public final List roles;
    public final List channels;
    public final List categories;
    public final List members;
    public final int unread;

    // Each bit of seenMask tells whether the matching property was present in the decoded input.
    public Server(int seenMask, String id, String name, String color, String ownerId, boolean isPublic, String description, String iconUrl, String bannerUrl, String bannerColor, long permissions, List roles, List channels, List categories, List members, int unread) {
        // Mask 3 covers bits 1 and 2 (id and name), and both must be set. For example, seenMask 5
        // has id but not name, and 5 & 3 = 1, so the library's missing-field exception is raised
        // with the descriptor for its message.
        if (!((seenMask & 3) == 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // An element that was present but decoded as null still sets its bit, so color ends up
        // null either way; the bit only changes the outcome for fields whose default is not null.
        if ((seenMask & 4) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        this.ownerId = (seenMask & 8) == 0 ? "" : ownerId;
        if ((seenMask & 16) == 0) {
            this.isPublic = false;
        } else {
            this.isPublic = isPublic;
        }
        if ((seenMask & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 64) == 0) {
            this.iconUrl = null;
        } else {
            this.iconUrl = iconUrl;
        }
        if ((seenMask & 128) == 0) {
            this.bannerUrl = null;
        } else {
            this.bannerUrl = bannerUrl;
        }
        if ((seenMask & 256) == 0) {
            this.bannerColor = null;
        } else {
            this.bannerColor = bannerColor;
        }
        // Bit 512 is 1 << 9, the index of permissions in the descriptor; if it is absent the value
        // is 0, with no permission bits set.
        this.permissions = (seenMask & 512) == 0 ? 0L : permissions;
        // One shared empty list backs every absent list property, so a missing roles, channels,
        // categories or members element never leaves that field null. For example, seenMask 3
        // gives all four this same empty list.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seenMask & 1024) == 0) {
            this.roles = emptyList;
        } else {
            this.roles = roles;
        }
        if ((seenMask & 2048) == 0) {
            this.channels = emptyList;
        } else {
            this.channels = channels;
        }
        if ((seenMask & 4096) == 0) {
            this.categories = emptyList;
        } else {
            this.categories = categories;
        }
        if ((seenMask & 8192) == 0) {
            this.members = emptyList;
        } else {
            this.members = members;
        }
        // Bit 16384 is 1 << 14, the last element index; an absent unread count becomes 0.
        if ((seenMask & 16384) == 0) {
            this.unread = 0;
        } else {
            this.unread = unread;
        }
    }

    // Bit 1 of the default role's overwrite decides, first on the room and then on its category.
    public final boolean isPrivate(Room room) {
        Role role;
        Intrinsics.checkNotNullParameter(room, "room");
        // A room restricted to a specific role counts as private before any overwrite is examined.
        if (room.allowedRoleId != null) {
            return true;
        }
        // Takes the first role flagged isDefault. If there is none, str becomes null below, and
        // both overwrite searches then match overwrites whose roleId is null.
        Iterator it = this.roles.iterator();
        while (true) {
            if (!it.hasNext()) {
                role = null;
                break;
            }
            role = (Role) it.next();
            if (role.isDefault) {
                break;
            }
        }
        Role role2 = role;
        String str = role2 != null ? role2.id : null;
        Overwrite overwrite;
        // Only the first room overwrite for that role id is used; later ones with the same roleId
        // are ignored.
        Iterator it2 = room.overwrites.iterator();
        while (true) {
            if (!it2.hasNext()) {
                overwrite = null;
                break;
            }
            overwrite = (Overwrite) it2.next();
            if (Intrinsics.areEqual(overwrite.roleId, str)) {
                break;
            }
        }
        // Deny is tested before allow, so an overwrite with both bits set (deny 1, allow 1) makes
        // the room private. With neither bit set, or with no matching overwrite, the decision
        // falls through to the category.
        if (overwrite != null) {
            if ((overwrite.deny & 1L) != 0L) {
                return true;
            }
            if ((overwrite.allow & 1L) != 0L) {
                return false;
            }
        }
        Category category;
        // Finds the room's category by id. A categoryId that matches no category in the list ends
        // the check with false.
        Iterator it3 = this.categories.iterator();
        while (true) {
            if (!it3.hasNext()) {
                category = null;
                break;
            }
            category = (Category) it3.next();
            if (Intrinsics.areEqual(category.id, room.categoryId)) {
                break;
            }
        }
        if (category == null) {
            return false;
        }
        // At category level only the deny bit is read, and every overwrite for the role is
        // scanned, so an allow bit here never returns false early. For example, a room overwrite
        // of deny 0 / allow 0 plus a category overwrite of deny 1 gives true.
        List<Overwrite> list = category.overwrites;
        if (!list.isEmpty()) {
            for (Overwrite overwrite2 : list) {
                if (Intrinsics.areEqual(overwrite2.roleId, str) && (overwrite2.deny & 1L) != 0L) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns pairs of a category and its sorted rooms. The first pair has a null category and
     * holds rooms that have no categoryId or name an unknown category; it is added only when
     * non-empty. The remaining pairs follow the categories in ChatOrderComparator(2) order, and a
     * category without rooms still gets a pair with an empty list.
     */
    public final ArrayList groupChannels() {
        ArrayList arrayList = new ArrayList();
        Iterable iterable = this.channels;
        ArrayList arrayList2 = new ArrayList();
        // continue rooms skips a room as soon as its categoryId matches a category, leaving only
        // uncategorised or unmatched rooms. For example, rooms A in X, B with no category and C in
        // unknown Z, with categories [X], collect B and C.
        rooms:
        for (Object next : iterable) {
            String str = ((Room) next).categoryId;
            if (str != null) {
                List list = this.categories;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((Category) it.next()).id, str)) {
                            continue rooms;
                        }
                    }
                }
            }
            arrayList2.add(next);
        }
        if (true ^ arrayList2.isEmpty()) {
            List sortedRooms = CollectionsKt.sortedWith(arrayList2, new ChatOrderComparator(1));
            arrayList.add(new Pair(null, sortedRooms));
        }
        List sortedCategories = CollectionsKt.sortedWith(this.categories, new ChatOrderComparator(2));
        // Each category rescans all channels, so a room lands under every category whose id equals
        // its categoryId; with distinct ids each room appears in exactly one pair. Continuing the
        // example, the result is [(null, [B, C]), (X, [A])], each list sorted by its comparator.
        for (Category category : (List<Category>) sortedCategories) {
            ArrayList arrayList3 = new ArrayList();
            for (Object next2 : iterable) {
                if (Intrinsics.areEqual(((Room) next2).categoryId, category.id)) {
                    arrayList3.add(next2);
                }
            }
            List sortedCategoryRooms = CollectionsKt.sortedWith(arrayList3, new ChatOrderComparator(3));
            arrayList.add(new Pair(category, sortedCategoryRooms));
        }
        return arrayList;
    }

    /**
     * Returns the member's highest-positioned non-default role, or null when the user is not a
     * member or holds no non-default role found in roles.
     */
    public final Role topRole(String userId) {
        Member member;
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Matches on member.user.id and stops at the first hit, so a later duplicate entry for the
        // same user is never read.
        Iterator it = this.members.iterator();
        while (true) {
            if (!it.hasNext()) {
                member = null;
                break;
            }
            member = (Member) it.next();
            if (Intrinsics.areEqual(member.user.id, userId)) {
                break;
            }
        }
        if (member == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = this.roles.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            Role role = (Role) next;
            // Filters in roles-list order. Role ids the member holds that are absent from roles
            // are dropped, and so is the default role even when it is listed in roleIds.
            if (!role.isDefault && member.roleIds.contains(role.id)) {
                arrayList.add(next);
            }
        }
        // Picks the maximum by position. The strict less-than keeps the earliest role on ties, so
        // positions 3, 7, 7 pick the first 7; an empty filter leaves next2 null.
        Iterator it3 = arrayList.iterator();
        Object next2 = null;
        if (it3.hasNext()) {
            next2 = it3.next();
            if (it3.hasNext()) {
                int i = ((Role) next2).position;
                do {
                    Object next3 = it3.next();
                    int i2 = ((Role) next3).position;
                    if (i < i2) {
                        next2 = next3;
                        i = i2;
                    }
                } while (it3.hasNext());
            }
        }
        return (Role) next2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all fifteen properties; lists are compared with their own equals, so the same
        // roles in a different order make two servers unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Server)) {
            return false;
        }
        Server server = (Server) obj;
        if (!Intrinsics.areEqual(this.id, server.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, server.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, server.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, server.ownerId)) {
            return false;
        }
        if (this.isPublic != server.isPublic) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, server.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, server.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerUrl, server.bannerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerColor, server.bannerColor)) {
            return false;
        }
        if (this.permissions != server.permissions) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roles, server.roles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, server.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, server.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.members, server.members)) {
            return false;
        }
        return this.unread == server.unread;
    }

    @Override
    public final int hashCode() {
        // Folds the properties in the same order as equals, multiplying by 31 and passing some
        // through Hashing.combine; a null nullable string adds 0, matching equals, which treats
        // two nulls as equal.
        int withName = Hashing.combine(this.id.hashCode() * 31, 31, this.name);
        String str = this.color;
        int withPublic = Hashing.combine(Hashing.combine((withName + (str == null ? 0 : str.hashCode())) * 31, 31, this.ownerId), 31, this.isPublic);
        String str2 = this.description;
        int hashCode = (withPublic + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.iconUrl;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.bannerUrl;
        int hashCode3 = (hashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.bannerColor;
        int withPermissions = Hashing.combine((hashCode3 + (str5 != null ? str5.hashCode() : 0)) * 31, 31, this.permissions);
        int withRoles = (this.roles.hashCode() + withPermissions) * 31;
        int withChannels = (this.channels.hashCode() + withRoles) * 31;
        int withCategories = (this.categories.hashCode() + withChannels) * 31;
        int withMembers = (this.members.hashCode() + withCategories) * 31;
        return Integer.hashCode(this.unread) + withMembers;
    }

    @Override
    public final String toString() {
        return "Server(id=" + this.id + ", name=" + this.name + ", color=" + this.color + ", ownerId=" + this.ownerId + ", isPublic=" + this.isPublic + ", description=" + this.description + ", iconUrl=" + this.iconUrl + ", bannerUrl=" + this.bannerUrl + ", bannerColor=" + this.bannerColor + ", permissions=" + this.permissions + ", roles=" + this.roles + ", channels=" + this.channels + ", categories=" + this.categories + ", members=" + this.members + ", unread=" + this.unread + ")";
    }

    /**
     * Decodes a Server from any kotlinx.serialization format by walking the descriptor's element
     * indices.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Singleton assigned in the static block below; Companion.serializer returns it.
         */
        public static final Server.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            Server.$serializer $serializer = new Server.$serializer();
            INSTANCE = $serializer;
            // Declares 15 elements. The order they are added in fixes the index that deserialize
            // switches on and the mask bit 1 << index it sets; false marks id and name as not
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Server", $serializer, 15);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("color", true);
            generatedDescriptor.addElement("ownerId", true);
            generatedDescriptor.addElement("isPublic", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("iconUrl", true);
            generatedDescriptor.addElement("bannerUrl", true);
            generatedDescriptor.addElement("bannerColor", true);
            generatedDescriptor.addElement("permissions", true);
            generatedDescriptor.addElement("roles", true);
            generatedDescriptor.addElement("channels", true);
            generatedDescriptor.addElement("categories", true);
            generatedDescriptor.addElement("members", true);
            generatedDescriptor.addElement("unread", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Server.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, serializers[10], serializers[11], serializers[12], serializers[13], IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Server deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Server.serializers;
            String id = null;
            String name = null;
            String color = null;
            String ownerId = null;
            boolean isPublic = false;
            Object description = null;
            String iconUrl = null;
            String bannerUrl = null;
            String bannerColor = null;
            long permissions = 0L;
            List roles = null;
            List channels = null;
            List categories = null;
            List members = null;
            int unread = 0;
            int seenMask = 0;
            int reading = 1;
            // Reads until decodeElementIndex returns -1, the library's end-of-structure marker.
            // Elements may arrive in any order, and a repeated plain field overwrites the earlier
            // value.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        color = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, color);
                        seenMask |= 4;
                        break;
                    case 3:
                        ownerId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        isPublic = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, description);
                        seenMask |= 32;
                        break;
                    case 6:
                        iconUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, iconUrl);
                        seenMask |= 64;
                        break;
                    case 7:
                        bannerUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, bannerUrl);
                        seenMask |= 128;
                        break;
                    case 8:
                        bannerColor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, bannerColor);
                        seenMask |= 256;
                        break;
                    case 9:
                        permissions = compositeDecoder.decodeLongElement(serialDescriptor, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        // Each list decode is handed the value read so far for that index as its
                        // previous value.
                        roles = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, serializers[10], roles);
                        seenMask |= 1024;
                        break;
                    case 11:
                        channels = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, serializers[11], channels);
                        seenMask |= 2048;
                        break;
                    case 12:
                        categories = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, serializers[12], categories);
                        seenMask |= 4096;
                        break;
                    case 13:
                        members = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 13, serializers[13], members);
                        seenMask |= 8192;
                        break;
                    case 14:
                        unread = compositeDecoder.decodeIntElement(serialDescriptor, 14);
                        seenMask |= 16384;
                        break;
                    default:
                        // An index outside 0 to 14 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction, so a missing id or name is reported
            // only after the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new Server(seenMask, id, name, color, ownerId, isPublic, (String) description, iconUrl, bannerUrl, bannerColor, permissions, roles, channels, categories, members, unread);
        }

        public final void serialize(Encoder encoder, Server server) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(server, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        /**
         * Untyped entry from the KSerializer interface; a value that is not a Server fails the
         * cast.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Server) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return Server.$serializer.INSTANCE;
        }
    }
}
