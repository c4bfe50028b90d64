package coil3.fetch

import coil3.ImageLoader

// Stand-in for Coil 3's Fetcher: gets an image's bytes.

fun interface Fetcher {
    /**
     * Coil's fetch gives a FetchResult or null; this stub gives bytes.
     */
    suspend fun fetch(): ByteArray

    fun interface Factory<T : Any> {
        fun create(data: T, imageLoader: ImageLoader): Fetcher?
    }
}
