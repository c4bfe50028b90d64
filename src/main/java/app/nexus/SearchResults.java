/*
 * SearchResults wraps one optional list of Message values, decoded through a list serializer held
 * in a static array. deserialize accepts only element index 0; if it is never seen, the
 * constructor substitutes v_2.d for the list. With no required element, input containing no
 * elements still produces a SearchResults, and equality and hashing depend only on the list.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import z2.M_2;

public final class SearchResults {
    public final java.util.List messages;
    /**
     * Slot 0 is the list-of-Message serializer, used by both deserialize and childSerializers so
     * they share one instance.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {
            new ArrayListSerializer(Message.$serializer.INSTANCE)};
    public static final app.nexus.SearchResults.Companion Companion = new Companion();

    // Bit 0 of seen marks the messages element as present in the decoded input.
    public SearchResults(int seen, java.util.List messages) {
        // Bit 0 clear means messages was absent, and the field then takes v_2.d rather than null,
        // which is why hashCode calls it without a null check.
        if ((seen & 1) == 0) {
            this.messages = v_2.d;
        } else {
            this.messages = messages;
        }
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "SearchResults(messages=" + messages + ")";
    }

    @java.lang.Override
    public final int hashCode() {
        // Delegates to List.hashCode, so two results holding equal messages in the same order hash
        // the same.
        return messages.hashCode();
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResults)) {
            return false;
        }
        SearchResults results = (SearchResults) other;
        if (!Intrinsics.areEqual(messages, results.messages)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<app.nexus.SearchResults> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @M1.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final app.nexus.SearchResults.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.nexus.SearchResults", INSTANCE, 1);
            // messages is registered as optional, so the decoder does not require it.
            serialDescriptor.addElement("messages", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final SearchResults deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = SearchResults.serializers;
            List messages = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 ends the loop, index 0 decodes the list, and any other index aborts with
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    messages = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], messages);
                    // Plain assignment works here because bit 0 is the only bit this type uses.
                    seen = 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new SearchResults(seen, messages);
        }

        public final void serialize(Encoder encoder, SearchResults value) {
            encoder.beginStructure(descriptor);
            Companion companion = SearchResults.Companion;
            throw null;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchResults) value);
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
            // Returns a new array holding the same shared serializer instance from the static
            // array.
            return new KSerializer[]{SearchResults.serializers[0]};
        }
    }
}
