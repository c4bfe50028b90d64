package coil3.gif

import android.graphics.BitmapFactory
import coil3.decode.Decoder

// Stand-in for coil-gif's decoders: both decode a GIF's first frame with Android's BitmapFactory.

private fun isGif(bytes: ByteArray) = bytes.size >= 6 && String(bytes, 0, 6, Charsets.US_ASCII).let { it == "GIF87a" || it == "GIF89a" }

class AnimatedImageDecoder {
    class Factory : Decoder.Factory {
        override fun create(bytes: ByteArray) =
            if (isGif(bytes)) Decoder { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) } else null
    }
}

class GifDecoder {
    class Factory : Decoder.Factory {
        override fun create(bytes: ByteArray) =
            if (isGif(bytes)) Decoder { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) } else null
    }
}
