package androidx.compose.ui

import androidx.compose.runtime.Composer

// Stand-in for Compose's composed modifiers: a factory that runs in the composition of the node
// that uses the modifier, when the node materializes its chain.

/** A factory the node's composition runs: (receiver, composer, changed) -> Modifier. */
class ComposedModifier(val factory: (Modifier, Composer, Int) -> Modifier) : Modifier.Element

/**
 * inspectorInfo is dropped here; Compose keeps it for layout inspection.
 */
@JvmOverloads
fun Modifier.composed(
    @Suppress("UNUSED_PARAMETER") inspectorInfo: (Any) -> Unit = {},
    factory: (Modifier, Composer, Int) -> Modifier,
): Modifier = then(ComposedModifier(factory))

/** The chain with every composed factory run in this composition (Compose's Composer.materialize). */
fun materializeModifier(composer: Composer, modifier: Modifier): Modifier {
    if (!modifier.any { it is ComposedModifier }) return modifier
    composer.startReplaceGroup(0x48ae8da7)
    val result = modifier.foldIn(Modifier as Modifier) { acc, element ->
        acc then if (element is ComposedModifier) {
            materializeModifier(composer, element.factory(Modifier, composer, 0))
        } else {
            element
        }
    }
    composer.endReplaceGroup()
    return result
}
