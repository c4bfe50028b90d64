package coil3.network

import coil3.ImageLoader
import coil3.Uri
import coil3.fetch.Fetcher

// Stand-in for Coil 3's network fetching: a client that gets an address's bytes (OkHttp's, see
// coil3.network.okhttp) and the fetcher that goes through it and the loader's disk cache.

fun interface NetworkClient {
    /** The body of a successful answer to a GET of [url]; throws otherwise. */
    fun get(url: String): ByteArray
}

class NetworkFetcher(private val url: String, private val client: Lazy<NetworkClient>, private val imageLoader: ImageLoader) :
    Fetcher {
    override suspend fun fetch(): ByteArray {
        val cache = imageLoader.diskCache
        cache?.get(url)?.let { return it }
        return client.value.get(url).also { cache?.put(url, it) }
    }

    class Factory(private val networkClient: Lazy<NetworkClient>) : Fetcher.Factory<Uri> {
        override fun create(data: Uri, imageLoader: ImageLoader): Fetcher? =
            if (data.value.startsWith("http://") || data.value.startsWith("https://")) {
                NetworkFetcher(data.value, networkClient, imageLoader)
            } else {
                null
            }
    }
}
