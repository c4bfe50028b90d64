// Stand-in under the R8 name of an outline class: the composer sequences R8 outlined from composables.
@file:JvmName("j_2")

package C

import androidx.compose.runtime.Composer

/** Ends the current group (or node), starts a replace group of [key] and answers its first slot. */
fun e(composer: Composer, isNode: Boolean, key: Int): Any? {
    if (isNode) composer.endNode() else composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}

/** Remembers the compound key [hash] and sets it on the node with [setter]. */
@Suppress("UNCHECKED_CAST")
fun p(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
    composer.updateRememberedValue(hash)
    composer.apply(value, setter as Any?.(Any?) -> Unit)
}

/** A string and a number joined (R8 outlined the concatenation). */
fun g(prefix: String, value: Int): String = prefix + value
