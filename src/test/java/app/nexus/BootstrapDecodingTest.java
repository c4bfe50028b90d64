package app.nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

/** Decoding with the Json settings of ApiClient.kt keeps the defaults the data classes set. */
public class BootstrapDecodingTest {
    /**
     * These settings must match those in ApiClient.kt, or this test checks a decoder the app does
     * not use.
     */
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        // Unknown keys, such as "extra" below, are skipped rather than failing the decode.
        builder.setIgnoreUnknownKeys(true);
        builder.setExplicitNulls(false);
        // Nulls or unknown values given for non-null fields fall back to the field's default.
        builder.setCoerceInputValues(true);
        builder.setLenient(true);
        return Unit.INSTANCE;
    });

    private static Bootstrap decode(String text) {
        return (Bootstrap) JSON.decodeFromString(Bootstrap.Companion.serializer(), text);
    }

    @Test
    public void omittedFieldsKeepTheirDefaults() {
        Bootstrap bootstrap = decode("{\"user\":{\"id\":\"u1\",\"username\":\"ada\"},\"extra\":1,"
                + "\"servers\":[{\"id\":\"s1\",\"name\":\"Home\",\"channels\":[{\"id\":\"r1\",\"name\":\"general\"}]}]}");
        assertEquals("u1", bootstrap.user.id);
        assertTrue(bootstrap.friends.isEmpty());
        assertTrue(bootstrap.conversations.isEmpty());
        Room room = (Room) ((Server) bootstrap.servers.get(0)).channels.get(0);
        assertTrue(room.canSend);
        assertFalse(room.system);
        assertTrue(room.overwrites.isEmpty());
    }

    @Test
    public void aUserWithoutItsIdIsRefused() {
        // The id has no default, so leaving it out still fails, even with these lenient settings.
        assertThrows(SerializationException.class, () -> decode("{\"user\":{\"username\":\"ada\"}}"));
    }
}
