/*
 * Immutable page of Message values plus a hasMore flag, decoded by the nested
 * kotlinx.serialization $serializer. deserialize records which of the two fields appeared as bits
 * in a mask, and the constructor fills the absent ones with defaults. Neither field is required,
 * so an empty object still decodes to a page. The static method at the end returns the same
 * singleton that Companion does.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import z2.M_2;

public final class MessagePage {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 decodes messages as a list through Message.$serializer. Slot 1 is null because
     * hasMore uses BooleanSerializer directly.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(Message.$serializer.INSTANCE), null};
    public final List<Message> messages;
    public final boolean hasMore;

    /**
     * No bit is required here. Example: an empty object gives seen0 = 0, so messages is the empty
     * list and hasMore is false. With only hasMore present, seen0 = 2 and messages still defaults
     * to empty.
     */
    public MessagePage(int seen0, List list, boolean hasMore) {
        messages = (seen0 & 1) == 0 ? EmptyList.INSTANCE : list;
        if ((seen0 & 2) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessagePage)) {
            return false;
        }
        MessagePage page = (MessagePage) object;
        List messages = page.messages;
        if (!Intrinsics.areEqual(this.messages, messages)) {
            return false;
        }
        return hasMore == page.hasMore;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over the same two fields equals compares, so equal pages
        // hash alike.
        int messagesHash = messages.hashCode() * 31;
        return Boolean.hashCode(hasMore) + messagesHash;
    }

    @Override
    public final String toString() {
        return "MessagePage(messages=" + messages + ", hasMore=" + hasMore + ")";
    }

    @M1.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.MessagePage", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("messages", true);
            pluginGeneratedSerialDescriptor.addElement("hasMore", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final MessagePage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = MessagePage.$childSerializers;
            List messages = null;
            boolean _continue = true;
            int i = 0;
            boolean _boolean = false;
            // Reads indices until -1, decoding messages at index 0 and hasMore at index 1 and
            // setting bits 1 and 2. Any other index throws UnknownFieldException.
            while (_continue) {
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        _boolean = beginStructure.decodeBooleanElement(descriptor, 1);
                        i |= 2;
                        continue;
                    }
                    messages = (List) beginStructure.decodeSerializableElement(descriptor, 0, childSerializers[0], messages);
                    i |= 1;
                    continue;
                }
                _continue = false;
            }
            beginStructure.endStructure(descriptor);
            // _boolean stays false when hasMore was absent, but the constructor chooses by bit 2,
            // not by this value.
            return new MessagePage(i, messages, _boolean);
        }

        public final void serialize(Encoder encoder, MessagePage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(getDescriptor());
            Companion companion = MessagePage.Companion;
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MessagePage) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Same index order as the descriptor: the Message list serializer, then
            // BooleanSerializer.
            return new KSerializer[]{MessagePage.$childSerializers[0], BooleanSerializer.INSTANCE};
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
            return $serializer.INSTANCE;
        }
    }

    /** What the serialization plugin gives Kotlin callers as MessagePage.serializer(). */
    @SuppressWarnings("unchecked")
    public static KSerializer<MessagePage> serializer() {
        // Delegates to Companion, whose raw KSerializer result is returned as
        // KSerializer<MessagePage>. The suppression covers that unchecked conversion.
        return Companion.serializer();
    }
}
