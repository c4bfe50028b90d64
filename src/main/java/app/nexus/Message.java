/*
 * Immutable chat message with thirteen fields, decoded by the nested kotlinx.serialization
 * $serializer. deserialize walks the element indices the decoder reports, stores each value and
 * sets one bit per field in a mask. The constructor then requires id and roomId and uses a default
 * for every field whose bit is clear. The descriptor, $childSerializers, childSerializers() and
 * the switch in deserialize share one index order, and the constructor's bit tests follow it too.
 * Adding or reordering a field means changing all of them together. equals, hashCode and toString
 * cover every field.
 */
package app.nexus;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import hashing.Hashing;

import z2.M_2;

public final class Message {
    public static final Companion Companion = new Companion();
    /**
     * Only index 5 (attachments) and index 12 (reactions) need a prebuilt list serializer. The
     * other slots are null because childSerializers() supplies those serializers directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new ArrayListSerializer(Attachment.$serializer.INSTANCE), null,
            null, null, null, null, null, new ArrayListSerializer(Reaction.$serializer.INSTANCE)};
    public final String id;
    public final long sequence;
    public final String roomId;
    public final User sender;
    public final String text;
    public final List attachments;
    public final double createdAt;
    public final Double editedAt;
    public final boolean deleted;
    public final boolean pinned;
    public final CallEvent event;
    public final ReplyPreview replyTo;
    public final List reactions;

    /**
     * Bit n of seen0 stands for descriptor element n, from 0x1 for id up to 0x1000 for reactions.
     */
    public Message(int seen0, String id, long sequence, String roomId, User sender, String text, List attachments,
            double createdAt, Double editedAt, boolean deleted, boolean pinned, CallEvent event, ReplyPreview replyTo,
            List reactions) {
        // "id" (bit 0) and "roomId" (bit 2) are required
        if (5 != (seen0 & 5)) {
            M_2.e(seen0, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Defaults for absent fields: sequence 0, sender null, text empty, both lists empty,
        // createdAt 0.0, editedAt null, deleted and pinned false, event and replyTo null. Example:
        // input with only id, roomId and text gives seen0 = 0x1 + 0x4 + 0x10 = 0x15. That passes
        // the mask 5 test and leaves every other field at its default.
        this.sequence = (seen0 & 2) == 0 ? 0L : sequence;
        this.roomId = roomId;
        if ((seen0 & 8) == 0) {
            this.sender = null;
        } else {
            this.sender = sender;
        }
        this.text = (seen0 & 0x10) == 0 ? "" : text;
        // One EmptyList instance is the default for both attachments and reactions.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen0 & 0x20) == 0) {
            this.attachments = emptyList;
        } else {
            this.attachments = attachments;
        }
        this.createdAt = (seen0 & 0x40) == 0 ? 0.0 : createdAt;
        if ((seen0 & 0x80) == 0) {
            this.editedAt = null;
        } else {
            this.editedAt = editedAt;
        }
        if ((seen0 & 0x100) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
        if ((seen0 & 0x200) == 0) {
            this.pinned = false;
        } else {
            this.pinned = pinned;
        }
        if ((seen0 & 0x400) == 0) {
            this.event = null;
        } else {
            this.event = event;
        }
        if ((seen0 & 0x800) == 0) {
            this.replyTo = null;
        } else {
            this.replyTo = replyTo;
        }
        if ((seen0 & 0x1000) == 0) {
            this.reactions = emptyList;
        } else {
            this.reactions = reactions;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Message)) {
            return false;
        }
        Message message = (Message) object;
        String id = message.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (sequence != message.sequence) {
            return false;
        }
        if (!Intrinsics.areEqual(roomId, message.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, message.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, message.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(attachments, message.attachments)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees
        // with the Double.hashCode used in hashCode, so equal messages hash alike.
        if (Double.compare(createdAt, message.createdAt) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(editedAt, message.editedAt)) {
            return false;
        }
        if (deleted != message.deleted) {
            return false;
        }
        if (pinned != message.pinned) {
            return false;
        }
        if (!Intrinsics.areEqual(event, message.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyTo, message.replyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(reactions, message.reactions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // one, over the same fields that equals checks. A null sender, editedAt, event or replyTo
        // adds 0.
        int afterRoomId = Hashing.combine(Hashing.combine(id.hashCode() * 31, 31, sequence), 31, roomId);
        User sender = this.sender;
        int afterText = Hashing.combine((afterRoomId + (sender == null ? 0 : sender.hashCode())) * 31, 31, text);
        int afterAttachments = (attachments.hashCode() + afterText) * 31;
        int afterCreatedAt = (Double.hashCode(createdAt) + afterAttachments) * 31;
        Double editedAt = this.editedAt;
        int afterPinned = Hashing.combine(Hashing.combine((afterCreatedAt + (editedAt == null ? 0 : editedAt.hashCode())) * 31, 31, this.deleted), 31, pinned);
        CallEvent event = this.event;
        int afterEvent = (afterPinned + (event == null ? 0 : event.hashCode())) * 31;
        ReplyPreview replyTo = this.replyTo;
        int afterReplyTo = (afterEvent + (replyTo != null ? replyTo.hashCode() : 0)) * 31;
        return reactions.hashCode() + afterReplyTo;
    }

    @Override
    public final String toString() {
        return "Message(id=" + id + ", sequence=" + sequence + ", roomId=" + roomId + ", sender=" + sender + ", text=" + text
                + ", attachments=" + attachments + ", createdAt=" + createdAt + ", editedAt=" + editedAt + ", deleted=" + deleted + ", pinned=" + pinned
                + ", event=" + event + ", replyTo=" + replyTo + ", reactions=" + reactions + ")";
    }

    @M1.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The element order fixes each field's index and bit. Only id and roomId are
            // non-optional, which is why the constructor tests the mask 5.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.Message", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("sequence", true);
            pluginGeneratedSerialDescriptor.addElement("roomId", false);
            pluginGeneratedSerialDescriptor.addElement("sender", true);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("attachments", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("editedAt", true);
            pluginGeneratedSerialDescriptor.addElement("deleted", true);
            pluginGeneratedSerialDescriptor.addElement("pinned", true);
            pluginGeneratedSerialDescriptor.addElement("event", true);
            pluginGeneratedSerialDescriptor.addElement("replyTo", true);
            pluginGeneratedSerialDescriptor.addElement("reactions", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final Message deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = Message.$childSerializers;
            // These locals start at placeholder values. The constructor ignores the value of any
            // field whose bit stays clear and uses its own default instead.
            User sender = null;
            List reactions = null;
            String id = null;
            String roomId = null;
            String text = null;
            long sequence = 0L;
            double createdAt = 0.0;
            int i = 0;
            boolean _continue = true;
            boolean deleted = false;
            boolean pinned = false;
            List attachments = null;
            Double editedAt = null;
            CallEvent event = null;
            ReplyPreview replyTo = null;
            // Loops until decodeElementIndex returns -1. Each case decodes one field by its index
            // and sets that field's bit, so fields may arrive in any order. An index outside 0 to
            // 12 throws UnknownFieldException.
            while (_continue) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1:
                        _continue = false;
                        continue;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        sequence = beginStructure.decodeLongElement(descriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        roomId = beginStructure.decodeStringElement(descriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        // sender, editedAt, event and replyTo are decoded as nullable. An explicit
                        // null still sets the field's bit and leaves the value null. The current
                        // local is passed in as the old value.
                        sender = (User) beginStructure.decodeNullableSerializableElement(descriptor, 3, User.$serializer.INSTANCE, sender);
                        i |= 8;
                        continue;
                    case 4:
                        text = beginStructure.decodeStringElement(descriptor, 4);
                        i |= 0x10;
                        continue;
                    case 5:
                        attachments = (List) beginStructure.decodeSerializableElement(descriptor, 5, childSerializers[5], attachments);
                        i |= 0x20;
                        continue;
                    case 6:
                        createdAt = beginStructure.decodeDoubleElement(descriptor, 6);
                        i |= 0x40;
                        continue;
                    case 7:
                        editedAt = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, editedAt);
                        i |= 0x80;
                        continue;
                    case 8:
                        deleted = beginStructure.decodeBooleanElement(descriptor, 8);
                        i |= 0x100;
                        continue;
                    case 9:
                        pinned = beginStructure.decodeBooleanElement(descriptor, 9);
                        i |= 0x200;
                        continue;
                    case 10:
                        event = (CallEvent) beginStructure.decodeNullableSerializableElement(descriptor, 10, CallEvent.$serializer.INSTANCE, event);
                        i |= 0x400;
                        continue;
                    case 11:
                        replyTo = (ReplyPreview) beginStructure.decodeNullableSerializableElement(descriptor, 11, ReplyPreview.$serializer.INSTANCE, replyTo);
                        i |= 0x800;
                        continue;
                    case 12:
                        reactions = (List) beginStructure.decodeSerializableElement(descriptor, 12, childSerializers[12], reactions);
                        i |= 0x1000;
                        continue;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // The mask goes to the constructor, which throws if id or roomId never appeared.
            return new Message(i, id, sequence, roomId, sender, text, attachments, createdAt, editedAt, deleted, pinned, event, replyTo, reactions);
        }

        public final void serialize(Encoder encoder, Message value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Message) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Message.$childSerializers;
            // Nullable fields get serializers wrapped by getNullable so they accept null. The two
            // list serializers are shared with $childSerializers.
            KSerializer senderSerializer = BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE);
            KSerializer attachmentsSerializer = childSerializers[5];
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            KSerializer editedAtSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
            KSerializer eventSerializer = BuiltinSerializersKt.getNullable(CallEvent.$serializer.INSTANCE);
            KSerializer replyToSerializer = BuiltinSerializersKt.getNullable(ReplyPreview.$serializer.INSTANCE);
            KSerializer reactionsSerializer = childSerializers[12];
            // Filled by descriptor index. Slots 0, 2 and 4 share StringSerializer, and slots 8 and
            // 9 (deleted, pinned) share BooleanSerializer.
            KSerializer[] serializers = new KSerializer[13];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = senderSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = attachmentsSerializer;
            serializers[6] = doubleSerializer;
            serializers[7] = editedAtSerializer;
            serializers[9] = serializers[8] = BooleanSerializer.INSTANCE;
            serializers[10] = eventSerializer;
            serializers[11] = replyToSerializer;
            serializers[12] = reactionsSerializer;
            return serializers;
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
