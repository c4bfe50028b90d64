package coil3.gif.internal

import coil3.gif.GifDecoder

// Stand-in for coil-gif's service-loader registration of its decoder.

class GifDecoderServiceLoaderTarget {
    fun factory() = GifDecoder.Factory()
}
