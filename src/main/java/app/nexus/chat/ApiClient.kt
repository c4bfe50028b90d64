package app.nexus.chat

import app.serialization.ServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/** The server's address: the system property nexus.baseUrl, by default the address below. */
internal val baseUrl: String get() = System.getProperty("nexus.baseUrl", "https://social.example")

internal object ApiClient {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmField val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
        isLenient = true
    }
    val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    /** The session cookie, kept in the app's file "session" (ServiceFactory 10). */
    @JvmField val cookieJar: Lazy<PersistentCookieJar> = lazy { ServiceFactory(10)() as PersistentCookieJar }

    /**
     * Requests and the websocket use separate clients, each created only on first use, both
     * configured by ServiceFactory 11 over the one cookie jar.
     */
    @JvmField val httpClient: Lazy<OkHttpClient> = lazy { ServiceFactory(11)() as OkHttpClient }
    @JvmField val socketClient: Lazy<OkHttpClient> = lazy { ServiceFactory(11)() as OkHttpClient }

    suspend fun request(path: String, method: String, body: JsonObject? = null): String {
        // GET and DELETE with no body send none. Other methods get "{}", because OkHttp rejects
        // POST and PUT without a body.
        val payload = body?.toString() ?: if (method == "GET" || method == "DELETE") null else "{}"
        return withContext(Dispatchers.IO) {
            executeRequest(path, method, payload?.toRequestBody(jsonMediaType))
        }
    }

    suspend fun uploadAttachment(roomId: String, attachment: AttachmentData): String {
        // The name is form-encoded, so spaces become "+" in the query string.
        val encodedName = URLEncoder.encode(attachment.name, "UTF-8")
        val path = "${SocialApi.attachments(roomId)}?name=$encodedName"
        val body = attachment.data.toRequestBody(attachment.mimeType.toMediaType())
        val raw = withContext(Dispatchers.IO) { executeRequest(path, "PUT", body) }
        // A successful response without a string "id" is still treated as a failed upload, with
        // code 0.
        return json.parseToJsonElement(raw).jsonObject["id"]?.jsonPrimitive?.contentOrNull
            ?: throw RequestException("Upload failed.", 0)
    }

    @JvmStatic fun resolveUrl(path: String): String {
        // Absolute URLs pass through unchanged; anything else is treated as a path on baseUrl.
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return "$baseUrl$path"
    }

    private fun executeRequest(path: String, method: String, body: RequestBody?): String {
        val request = Request.Builder()
            .url(resolveUrl(path))
            .method(method, body)
            .build()
        // `use` closes the response, so the connection is released on both the success and the
        // error path.
        httpClient.value.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // The server's "error" text becomes the exception message, or, without one, a message
            // with the HTTP status (as DownloadTextTask does); the status goes along as the code.
            if (!response.isSuccessful) {
                val error = runCatching { json.parseToJsonElement(text).jsonObject["error"]?.jsonPrimitive?.content }
                    .getOrNull()
                throw RequestException(error ?: "Something went wrong (${response.code}).", response.code)
            }
            return text
        }
    }
}
