/*
 * Holds four string properties that its nested $serializer reads by index. The serializer records
 * each element it finds as a bit in a mask and passes the mask and values to the constructor.
 * Every element is optional: missing serverId, text and name become empty strings, and a missing
 * color becomes null. An empty input object therefore yields three empty strings and a null color.
 * equals, hashCode and toString cover all four properties in declaration order.
 */
package app.nexus;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.encoding.CompositeDecoder;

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

public final class ServerTag {
    public static final Companion Companion = new Companion();
    public final String serverId;
    public final String text;
    public final String name;
    public final String color;

    // Each bit of seenMask tells whether the matching property was present in the decoded input.
    public ServerTag(int seenMask, String serverId, String text, String name, String color) {
        // Unlike Server, no bit is required here, so the constructor never throws. For example,
        // seenMask 8 keeps only color and sets the three other strings to "".
        if ((seenMask & 1) == 0) {
            this.serverId = "";
        } else {
            this.serverId = serverId;
        }
        if ((seenMask & 2) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seenMask & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // color is the only property that can end up null, either when absent or when sent as
        // null.
        if ((seenMask & 8) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerTag)) {
            return false;
        }
        ServerTag serverTag = (ServerTag) obj;
        if (!Intrinsics.areEqual(this.serverId, serverTag.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, serverTag.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, serverTag.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.color, serverTag.color);
    }

    @Override
    public final int hashCode() {
        // Combines serverId, text and name through Hashing.combine with multiplier 31, then adds 0
        // for a null color, so two tags equal under equals hash alike.
        int result = Hashing.combine(Hashing.combine(this.serverId.hashCode() * 31, 31, this.text), 31, this.name);
        String str = this.color;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ServerTag(serverId=" + this.serverId + ", text=" + this.text + ", name=" + this.name + ", color=" + this.color + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final ServerTag.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            ServerTag.$serializer $serializer = new ServerTag.$serializer();
            INSTANCE = $serializer;
            // All four elements are marked optional with true; their indices 0 to 3 map to mask
            // bits 1, 2, 4 and 8 in the constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.nexus.ServerTag", $serializer, 4);
            generatedDescriptor.addElement("serverId", true);
            generatedDescriptor.addElement("text", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("color", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers in descriptor order; only color is wrapped as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ServerTag deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int reading = 1;
            int seenMask = 0;
            String serverId = null;
            String name = null;
            String text = null;
            String color = null;
            // Loops until index -1. The nested checks send index 0 to serverId, 1 to text, 2 to
            // name and 3 to color, and any other index throws UnknownFieldException.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                color = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, color);
                                seenMask |= 8;

                            } else {
                                name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                                seenMask |= 4;

                            }
                        } else {
                            text = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;

                        }
                    } else {
                        serverId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;

                    }
                } else {
                    reading = 0;

                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow the constructor's order, text before name, not the order the locals
            // were declared in.
            return new ServerTag(seenMask, serverId, text, name, color);
        }

        public final void serialize(Encoder encoder, ServerTag serverTag) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serverTag, "value");
            encoder.beginStructure(getDescriptor());
            throw null;
        }

        /**
         * Untyped entry from the KSerializer interface; a value that is not a ServerTag fails the
         * cast.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ServerTag) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared ServerTag serializer instance.
         */
        public final KSerializer serializer() {
            return ServerTag.$serializer.INSTANCE;
        }
    }
}
