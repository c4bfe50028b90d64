// Stand-in under the R8 name of Compose's PersistentCompositionLocalMap: the locals at a point.
package I

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue

class o0_2 internal constructor(private val values: Map<CompositionLocal<*>, Any?>) : CompositionLocalMap {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T = if (key in values) values[key] as T else key.defaultValue

    /** This map with [provided] added; a value that may not override keeps an existing one. */
    internal fun with(provided: Array<out ProvidedValue<*>>): o0_2 {
        val map = HashMap(values)
        for (value in provided) {
            if (value.canOverride || value.compositionLocal !in map) map[value.compositionLocal] = value.value
        }
        return o0_2(map)
    }

    override fun equals(other: Any?) = other is o0_2 && other.values == values

    override fun hashCode() = values.hashCode()

    internal companion object {
        val EMPTY = o0_2(emptyMap())
    }
}
