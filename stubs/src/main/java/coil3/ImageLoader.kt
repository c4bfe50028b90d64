package coil3

import android.content.Context
import android.graphics.Bitmap
import coil3.disk.DiskCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stand-in for Coil 3's ImageLoader and SingletonImageLoader: a request's address is fetched with
// the registered fetcher (the app's OkHttp client, through the disk cache) and decoded with the
// registered decoders or Android's BitmapFactory, off the main thread.

class ImageRequest(val context: Context, val data: Any?)

sealed class ImageResult

class SuccessResult(val image: Bitmap) : ImageResult()

class ErrorResult(val throwable: Throwable) : ImageResult()

interface ImageLoader {
    val components: ComponentRegistry
    val diskCache: DiskCache?

    suspend fun execute(request: ImageRequest): ImageResult

    class Builder(private val context: Context) {
        /**
         * Coil adds service-loaded fetchers and decoders; this stub starts with none.
         */
        private var components = ComponentRegistry(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        private var diskCache: () -> DiskCache? = { null }

        fun components(components: ComponentRegistry) = apply { this.components = components }

        fun diskCache(initializer: () -> DiskCache?) = apply { diskCache = initializer }

        fun build(): ImageLoader = RealImageLoader(components, lazy(diskCache))
    }
}

private class RealImageLoader(override val components: ComponentRegistry, diskCache: Lazy<DiskCache?>) : ImageLoader {
    override val diskCache by diskCache

    override suspend fun execute(request: ImageRequest): ImageResult = withContext(Dispatchers.IO) {
        try {
            val data = request.data ?: throw IllegalArgumentException("no image address")
            val fetcher = components.newFetcher(Uri(data.toString()), this@RealImageLoader)
                ?: throw IllegalStateException("no fetcher for $data")
            val bytes = fetcher.fetch()
            SuccessResult(components.decode(bytes) ?: throw IllegalStateException("undecodable image: $data"))
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}

object SingletonImageLoader {
    fun interface Factory {
        fun newImageLoader(context: Context): ImageLoader
    }

    private var factory: Factory? = null
    private var imageLoader: ImageLoader? = null

    /** Sets the factory of the app's loader, unless a loader was already made. */
    @JvmStatic
    @Synchronized
    fun setSafe(factory: Factory) {
        if (imageLoader == null) this.factory = factory
    }

    /**
     * Unlike Coil, an Application that is a Factory is never asked here.
     */
    @JvmStatic
    @Synchronized
    fun get(context: Context): ImageLoader = imageLoader
        ?: (factory?.newImageLoader(context.applicationContext) ?: ImageLoader.Builder(context).build()).also { imageLoader = it }
}
