package coil3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import kotlin.reflect.KClass

// Stand-in for Coil 3's Uri and ComponentRegistry: the fetchers and decoders an ImageLoader uses,
// each list of them made on first use.

/** An image's address, as the network fetcher takes it. */
class Uri(val value: String) {
    /**
     * Coil's Uri parses scheme and path; this stub keeps the string only.
     */
    override fun toString() = value
}

class ComponentRegistry(
    val interceptors: List<Any>,
    val mappers: List<Any>,
    val keyers: List<Any>,
    val lazyFetcherFactories: List<() -> List<Pair<Fetcher.Factory<*>, KClass<*>>>>,
    val lazyDecoderFactories: List<() -> List<Decoder.Factory>>,
) {
    val fetcherFactories by lazy { lazyFetcherFactories.flatMap { it() } }
    val decoderFactories by lazy { lazyDecoderFactories.flatMap { it() } }

    @Suppress("UNCHECKED_CAST")
    fun newFetcher(data: Uri, imageLoader: ImageLoader): Fetcher? = fetcherFactories.firstNotNullOfOrNull { (factory, type) ->
        if (type.isInstance(data)) (factory as Fetcher.Factory<Uri>).create(data, imageLoader) else null
    }

    /** The first registered decoder that takes the bytes, else Android's BitmapFactory. */
    fun decode(bytes: ByteArray): Bitmap? = decoderFactories.firstNotNullOfOrNull { it.create(bytes)?.decode() }
        ?: BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
