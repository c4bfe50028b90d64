package coil3.decode

import android.graphics.Bitmap

// Stand-in for Coil 3's Decoder: makes a bitmap of an image's bytes.

fun interface Decoder {
    /**
     * Coil's decode suspends and gives a DecodeResult; this stub gives a Bitmap.
     */
    fun decode(): Bitmap?

    fun interface Factory {
        fun create(bytes: ByteArray): Decoder?
    }
}
