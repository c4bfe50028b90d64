/*
 * Room holds a room's identity, server, category and position, its kind and topic, an optional
 * user, member and overwrite lists, an unread count, the last message and several capability
 * flags, eighteen elements in all. The nested $serializer decodes it the same way as the other
 * types here: each element index sets its bit in a seen mask, and the constructor defaults
 * whatever is missing. id is the only required element. Absent nullable strings stay null, name
 * becomes "", numbers become 0, booleans become false except canSend, which becomes true, and both
 * lists fall back to v_2.d. fieldSerializers holds the two list serializers at their element
 * indices, so deserialize and childSerializers share the same instances.
 */
package app.nexus;

import N1.v_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v.z_2;

import z2.M_2;

/**
 * Immutable value; all eighteen fields are final and set once in the seen-mask constructor.
 */
public final class Room {
    public final java.lang.String id;
    public final java.lang.String serverId;
    public final java.lang.String name;
    public final java.lang.String topic;
    public final java.lang.String kind;
    public final java.lang.String categoryId;
    public final int position;
    public final app.nexus.User user;
    /**
     * Raw List decoded through an ArrayListSerializer of User, so when it is present its elements
     * are User values.
     */
    public final java.util.List members;
    public final boolean group;
    public final java.lang.String ownerId;
    public final int unread;
    public final app.nexus.Message lastMessage;
    public final boolean canSend;
    public final boolean system;
    public final java.lang.String allowedRoleId;
    public final boolean canCall;
    /**
     * Raw List decoded through an ArrayListSerializer of Overwrite.
     */
    public final java.util.List overwrites;
    /**
     * Indexed by element number: only slot 8 (members) and slot 17 (overwrites) are non-null, and
     * the other elements get their serializers directly in deserialize and childSerializers.
     */
    public static final kotlinx.serialization.KSerializer[] fieldSerializers = {null, null, null, null, null, null,
            null, null, new ArrayListSerializer(User.$serializer.INSTANCE), null, null, null, null, null, null, null,
            null, new ArrayListSerializer(Overwrite.$serializer.INSTANCE)};
    public static final app.nexus.Room.Companion Companion = new Companion();

    // Bit n of seen marks element n as present in the decoded input.
    public Room(int seen, java.lang.String id, java.lang.String serverId, java.lang.String name,
            java.lang.String topic, java.lang.String kind, java.lang.String categoryId, int position,
            app.nexus.User user, java.util.List members, boolean group, java.lang.String ownerId, int unread,
            app.nexus.Message lastMessage, boolean canSend, boolean system, java.lang.String allowedRoleId,
            boolean canCall, java.util.List overwrites) {
        // Without bit 0 (id) the mask goes to M_2.e together with the descriptor and the
        // constructor throws, so no Room is built without an id.
        if (1 != (seen & 1)) {
            M_2.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.serverId = null;
        } else {
            this.serverId = serverId;
        }
        // Unlike the neighbouring nullable strings, an absent name becomes "" rather than null,
        // which lets hashCode and equals use it without a null check.
        this.name = (seen & 4) == 0 ? "" : name;
        if ((seen & 8) == 0) {
            this.topic = null;
        } else {
            this.topic = topic;
        }
        if ((seen & 0x10) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seen & 0x20) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seen & 0x40) == 0) {
            this.position = 0;
        } else {
            this.position = position;
        }
        if ((seen & 0x80) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        // Bit 0x100 is element 8, members. The v_2.d value read here is also the default for
        // overwrites below, so when both lists are absent they refer to the same object.
        int membersBit = seen & 0x100;
        v_2 defaultList = v_2.d;
        if (membersBit == 0) {
            this.members = defaultList;
        } else {
            this.members = members;
        }
        if ((seen & 0x200) == 0) {
            this.group = false;
        } else {
            this.group = group;
        }
        if ((seen & 0x400) == 0) {
            this.ownerId = null;
        } else {
            this.ownerId = ownerId;
        }
        if ((seen & 0x800) == 0) {
            this.unread = 0;
        } else {
            this.unread = unread;
        }
        if ((seen & 0x1000) == 0) {
            this.lastMessage = null;
        } else {
            this.lastMessage = lastMessage;
        }
        // canSend is the only flag that defaults to true. With seen = 1 (id only), the result has
        // name "", unread 0 and position 0, canSend true, and group, system and canCall false.
        if ((seen & 0x2000) == 0) {
            this.canSend = true;
        } else {
            this.canSend = canSend;
        }
        if ((seen & 0x4000) == 0) {
            this.system = false;
        } else {
            this.system = system;
        }
        // 0x8000 is element 15, allowedRoleId; writing the mask on the right changes nothing.
        if ((0x8000 & seen) == 0) {
            this.allowedRoleId = null;
        } else {
            this.allowedRoleId = allowedRoleId;
        }
        // 0x10000 is element 16, canCall.
        if ((0x10000 & seen) == 0) {
            this.canCall = false;
        } else {
            this.canCall = canCall;
        }
        // 0x20000 is element 17, overwrites, the highest bit used; like members it falls back to
        // v_2.d.
        if ((seen & 0x20000) == 0) {
            this.overwrites = defaultList;
        } else {
            this.overwrites = overwrites;
        }
    }

    /**
     * Whether the room kind is "voice" or "stage".
     */
    public final boolean isVoiceOrStage() {
        // kind is read once into a local. areEqual tolerates null, so a room whose kind was absent
        // returns false. The match is exact and case-sensitive against the two literals.
        String kind = this.kind;
        return Intrinsics.areEqual(kind, "voice") || Intrinsics.areEqual(kind, "stage");
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "Room(id=" + id + ", serverId=" + serverId + ", name=" + name + ", topic=" + topic + ", kind=" + kind
                + ", categoryId=" + categoryId + ", position=" + position + ", user=" + user + ", members="
                + members + ", group=" + group + ", ownerId=" + ownerId + ", unread=" + unread + ", lastMessage="
                + lastMessage + ", canSend=" + canSend + ", system=" + system + ", allowedRoleId="
                + allowedRoleId + ", canCall=" + canCall + ", overwrites=" + overwrites + ")";
    }

    @java.lang.Override
    public final int hashCode() {
        int result = id.hashCode();
        // Each nullable field adds 0 when null, so a null field and an absent one hash the same.
        result = result * 31 + (serverId == null ? 0 : serverId.hashCode());
        result = result * 31 + name.hashCode();
        result = result * 31 + (topic == null ? 0 : topic.hashCode());
        result = result * 31 + (kind == null ? 0 : kind.hashCode());
        result = result * 31 + (categoryId == null ? 0 : categoryId.hashCode());
        result = result * 31 + Integer.hashCode(position);
        result = result * 31 + (user == null ? 0 : user.hashCode());
        // members and overwrites are hashed directly because the constructor always supplies
        // either a decoded list or v_2.d for them.
        result = result * 31 + members.hashCode();
        result = result * 31 + Boolean.hashCode(group);
        result = result * 31 + (ownerId == null ? 0 : ownerId.hashCode());
        result = result * 31 + Integer.hashCode(unread);
        result = result * 31 + (lastMessage == null ? 0 : lastMessage.hashCode());
        result = result * 31 + Boolean.hashCode(canSend);
        result = result * 31 + Boolean.hashCode(system);
        result = result * 31 + (allowedRoleId == null ? 0 : allowedRoleId.hashCode());
        result = result * 31 + Boolean.hashCode(canCall);
        return result * 31 + overwrites.hashCode();
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Room)) {
            return false;
        }
        Room room = (Room) other;
        if (!Intrinsics.areEqual(id, room.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverId, room.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, room.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(topic, room.topic)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, room.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryId, room.categoryId)) {
            return false;
        }
        if (position != room.position) {
            return false;
        }
        if (!Intrinsics.areEqual(user, room.user)) {
            return false;
        }
        // List equality goes through List.equals, which compares elements pairwise in order, so
        // the same members in a different order make the rooms unequal.
        if (!Intrinsics.areEqual(members, room.members)) {
            return false;
        }
        if (group != room.group) {
            return false;
        }
        if (!Intrinsics.areEqual(ownerId, room.ownerId)) {
            return false;
        }
        if (unread != room.unread) {
            return false;
        }
        if (!Intrinsics.areEqual(lastMessage, room.lastMessage)) {
            return false;
        }
        if (canSend != room.canSend) {
            return false;
        }
        if (system != room.system) {
            return false;
        }
        if (!Intrinsics.areEqual(allowedRoleId, room.allowedRoleId)) {
            return false;
        }
        if (canCall != room.canCall) {
            return false;
        }
        if (!Intrinsics.areEqual(overwrites, room.overwrites)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<app.nexus.Room> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor defines the eighteen element indices used by
     * deserialize, the constructor bits and childSerializers.
     */
    @M1.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final app.nexus.Room.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes each element's index and bit (element n sets
            // bit 1 << n); it must stay in step with the switch, the constructor and
            // childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Room",
                    INSTANCE, 18);
            // Only id is registered as required; the other seventeen elements are optional.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("serverId", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("topic", true);
            serialDescriptor.addElement("kind", true);
            serialDescriptor.addElement("categoryId", true);
            serialDescriptor.addElement("position", true);
            serialDescriptor.addElement("user", true);
            serialDescriptor.addElement("members", true);
            serialDescriptor.addElement("group", true);
            serialDescriptor.addElement("ownerId", true);
            serialDescriptor.addElement("unread", true);
            serialDescriptor.addElement("lastMessage", true);
            serialDescriptor.addElement("canSend", true);
            serialDescriptor.addElement("system", true);
            serialDescriptor.addElement("allowedRoleId", true);
            serialDescriptor.addElement("canCall", true);
            serialDescriptor.addElement("overwrites", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final Room deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // A local reference to the shared list serializers, used for elements 8 and 17.
            KSerializer[] fieldSerializers = Room.fieldSerializers;
            List members = null;
            String allowedRoleId = null;
            Message lastMessage = null;
            String ownerId = null;
            String id = null;
            String serverId = null;
            String name = null;
            String topic = null;
            String kind = null;
            String categoryId = null;
            List overwrites = null;
            User user = null;
            // seen collects one bit per decoded element; the other locals keep null, zero or false
            // until their element arrives, and the constructor replaces any whose bit stays clear.
            int seen = 0;
            boolean group = false;
            int position = 0;
            int unread = 0;
            boolean reading = true;
            boolean canSend = false;
            boolean system = false;
            boolean canCall = false;
            while (reading) {
                // decodeElementIndex returns -1 once no elements remain. Any index outside 0..17
                // reaches the default branch and aborts decoding.
                int index = input.decodeElementIndex(descriptor);
                int bit;
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // Nullable elements use decodeNullableSerializableElement, which accepts
                        // an explicit null. The current value is passed as the previous value when
                        // an element repeats.
                        serverId = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, serverId);
                        seen |= 2;
                        continue;
                    case 2:
                        // name is decoded as a non-null string, matching the constructor's use of
                        // it without null checks.
                        name = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        topic = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, topic);
                        seen |= 8;
                        continue;
                    case 4:
                        kind = (String) input.decodeNullableSerializableElement(descriptor, 4,
                                StringSerializer.INSTANCE, kind);
                        seen |= 0x10;
                        continue;
                    case 5:
                        categoryId = (String) input.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, categoryId);
                        seen |= 0x20;
                        continue;
                    case 6:
                        position = input.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        user = (User) input.decodeNullableSerializableElement(descriptor, 7,
                                User.$serializer.INSTANCE, user);
                        seen |= 0x80;
                        continue;
                    case 8:
                        // members uses the non-nullable decodeSerializableElement with the list
                        // serializer from slot 8, so an explicit null here is not accepted the way
                        // it is for the nullable elements.
                        members = (List) input.decodeSerializableElement(descriptor, 8, fieldSerializers[8],
                                members);
                        seen |= 0x100;
                        continue;
                    case 9:
                        group = input.decodeBooleanElement(descriptor, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        ownerId = (String) input.decodeNullableSerializableElement(descriptor, 10,
                                StringSerializer.INSTANCE, ownerId);
                        seen |= 0x400;
                        continue;
                    case 11:
                        unread = input.decodeIntElement(descriptor, 11);
                        seen |= 0x800;
                        continue;
                    case 12:
                        lastMessage = (Message) input.decodeNullableSerializableElement(descriptor, 12,
                                Message.$serializer.INSTANCE, lastMessage);
                        seen |= 0x1000;
                        continue;
                    case 13:
                        canSend = input.decodeBooleanElement(descriptor, 13);
                        seen |= 0x2000;
                        continue;
                    case 14:
                        system = input.decodeBooleanElement(descriptor, 14);
                        seen |= 0x4000;
                        continue;
                    case 15:
                        // Cases 15 to 17 store their bit in a local and break to the shared OR
                        // after the switch, while the earlier cases OR their bit inline and
                        // continue past it. 32768, 65536 and 131072 are 0x8000, 0x10000 and
                        // 0x20000, matching the constructor.
                        allowedRoleId = (String) input.decodeNullableSerializableElement(descriptor, 15,
                                StringSerializer.INSTANCE, allowedRoleId);
                        bit = 32768;
                        break;
                    case 16:
                        canCall = input.decodeBooleanElement(descriptor, 16);
                        bit = 65536;
                        break;
                    case 17:
                        overwrites = (List) input.decodeSerializableElement(descriptor, 17, fieldSerializers[17],
                                overwrites);
                        bit = 131072;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                // Only reached through a break; every continue above skips this line, and the -1
                // case leaves reading false so the loop stops.
                seen |= bit;
            }
            // The structure is closed before construction, so a missing-id failure in the
            // constructor happens only after the input has been fully read.
            input.endStructure(descriptor);
            return new Room(seen, id, serverId, name, topic, kind, categoryId, position, user, members, group,
                    ownerId, unread, lastMessage, canSend, system, allowedRoleId, canCall, overwrites);
        }

        public final void serialize(Encoder encoder, Room value) {
            encoder.beginStructure(descriptor);
            throw null;
        }

        /**
         * Untyped entry point that casts and delegates to the typed overload; a non-Room value
         * fails the cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Room) value);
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
            // Elements the decoder reads as nullable get their serializer passed through z_2.E,
            // non-null elements use the base serializer directly, and the two lists come from
            // fieldSerializers.
            KSerializer[] fieldSerializers = Room.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer serverIdSerializer = z_2.E(stringSerializer);
            KSerializer topicSerializer = z_2.E(stringSerializer);
            KSerializer kindSerializer = z_2.E(stringSerializer);
            KSerializer categoryIdSerializer = z_2.E(stringSerializer);
            KSerializer userSerializer = z_2.E(User.$serializer.INSTANCE);
            KSerializer membersSerializer = fieldSerializers[8];
            KSerializer ownerIdSerializer = z_2.E(stringSerializer);
            KSerializer lastMessageSerializer = z_2.E(Message.$serializer.INSTANCE);
            KSerializer allowedRoleIdSerializer = z_2.E(stringSerializer);
            KSerializer overwritesSerializer = fieldSerializers[17];
            // Array slots follow descriptor order; the int and boolean serializers are shared
            // across all the slots of their type.
            KSerializer[] serializers = new KSerializer[18];
            serializers[0] = stringSerializer;
            serializers[1] = serverIdSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = topicSerializer;
            serializers[4] = kindSerializer;
            serializers[5] = categoryIdSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[6] = intSerializer;
            serializers[7] = userSerializer;
            serializers[8] = membersSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[9] = booleanSerializer;
            serializers[10] = ownerIdSerializer;
            serializers[11] = intSerializer;
            serializers[12] = lastMessageSerializer;
            serializers[13] = booleanSerializer;
            serializers[14] = booleanSerializer;
            serializers[15] = allowedRoleIdSerializer;
            serializers[16] = booleanSerializer;
            serializers[17] = overwritesSerializer;
            return serializers;
        }
    }
}
