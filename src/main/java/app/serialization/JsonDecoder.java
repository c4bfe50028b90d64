/*
 * Decoder that also decodes composite structures and can read the current value as a raw
 * JsonElement tree.
 */
package app.serialization;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonDecoder extends Decoder, CompositeDecoder {
    JsonElement decodeJsonElement();
}
