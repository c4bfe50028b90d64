package coil3.disk

import kotlin.coroutines.CoroutineContext
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

// Stand-in for Coil 3's disk cache: one file per address under the directory, the oldest dropped
// while the whole is over maxSize.

interface DiskCache {
    operator fun get(key: String): ByteArray?
    fun put(key: String, bytes: ByteArray)
}

class RealDiskCache(
    val maxSize: Long,
    val directory: Path,
    val fileSystem: FileSystem,
    @Suppress("unused") val cleanupContext: CoroutineContext,
) : DiskCache {
    private fun fileOf(key: String) = directory / key.encodeUtf8().sha256().hex()

    @Synchronized
    override fun get(key: String): ByteArray? {
        val file = fileOf(key)
        return if (fileSystem.exists(file)) fileSystem.read(file) { readByteArray() } else null
    }

    @Synchronized
    override fun put(key: String, bytes: ByteArray) {
        fileSystem.createDirectories(directory)
        fileSystem.write(fileOf(key)) { write(bytes) }
        // Unlike Coil, trimming runs here in put, and cleanupContext goes unused.
        val files = fileSystem.list(directory).sortedBy { fileSystem.metadata(it).lastModifiedAtMillis ?: 0L }.toMutableList()
        var size = files.sumOf { fileSystem.metadata(it).size ?: 0L }
        while (size > maxSize && files.size > 1) {
            val oldest = files.removeAt(0)
            size -= fileSystem.metadata(oldest).size ?: 0L
            fileSystem.delete(oldest)
        }
    }
}
