/*
 * Concrete JsonCodec subclass that only passes its configuration and serializers module to the
 * base constructor.
 */
package app.serialization;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

public final class DefaultJson extends JsonCodec {
    public DefaultJson(JsonConfiguration settings, SerializersModule module) {
        super(settings, module);
    }
}
