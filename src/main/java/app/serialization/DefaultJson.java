package app.serialization;

import modules.ModuleRegistry;

/**
 * Concrete codec; adds nothing beyond JsonCodec's behavior.
 */
public final class DefaultJson extends JsonCodec {
    public DefaultJson(JsonSettings settings, ModuleRegistry module) {
        super(settings, module);
    }
}
