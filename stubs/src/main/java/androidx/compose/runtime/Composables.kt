// Stand-in for Jetpack Compose's remember, key and node emission. Without the compiler plugin a call
// site has no key of its own, so remember and key take it from their lambda's class: the value stays
// with its call site even where an earlier call site was skipped under a condition.
package androidx.compose.runtime

@Composable
fun <T> remember(calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.remembered(calculation, calculation = calculation)

@Composable
fun <T> remember(key1: Any?, calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.remembered(calculation, key1, calculation = calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.remembered(calculation, key1, key2, calculation = calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.remembered(calculation, key1, key2, key3, calculation = calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.remembered(calculation, *keys, calculation = calculation)

/** Composes [block] in a group known by [keys]: other keys at this place make a new group. */
@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = currentComposer
    composer.startMovableGroup(siteKey(block), if (keys.size == 1) keys[0] else keys.toList())
    val result = block()
    composer.endMovableGroup()
    return result
}

/** The value remembered in a group of [site]'s call site, calculated anew when a key changed. */
internal fun <T> Composer.remembered(site: Any, vararg keys: Any?, calculation: () -> T): T {
    startReplaceGroup(siteKey(site))
    var invalid = false
    for (key in keys) invalid = changed(key) or invalid
    val value = cache(invalid, calculation)
    endReplaceGroup()
    return value
}

private fun siteKey(site: Any) = site.javaClass.name.hashCode()

val currentCompositeKeyHash: Int
    @Composable get() = currentComposer.compoundKeyHash

val currentRecomposeScope: RecomposeScope
    @Composable get() = currentComposer.recomposeScope ?: throw IllegalStateException("no recompose scope")

/** A context for a composition made inside this one: it sees the locals in force here. */
@Composable
fun rememberCompositionContext(): CompositionContext = currentComposer.buildContext()

/** Sets a node's properties when it is created or when a value changed. */
@JvmInline
value class Updater<T> constructor(val composer: Composer) {
    fun <V> set(value: V, block: T.(value: V) -> Unit) = with(composer) {
        if (inserting || rememberedValue() != value) {
            updateRememberedValue(value)
            apply(value, block)
        }
    }

    fun <V> update(value: V, block: T.(value: V) -> Unit) = with(composer) {
        val inserted = inserting
        if (inserted || rememberedValue() != value) {
            updateRememberedValue(value)
            if (!inserted) apply(value, block)
        }
    }

    fun init(block: T.() -> Unit) {
        if (composer.inserting) composer.apply<Unit, T>(Unit) { block() }
    }
}

/** Emits a node made by [factory], kept between compositions and updated by [update]. */
@Composable
inline fun <T : Any, reified E : Applier<*>> ComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit,
) {
    ReusableComposeNode<T, E>(factory, update) {}
}

@Composable
inline fun <T : Any, reified E : Applier<*>> ComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit,
    content: @Composable () -> Unit,
) {
    ReusableComposeNode<T, E>(factory, update, content)
}

@Composable
inline fun <T : Any, reified E : Applier<*>> ReusableComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit,
    content: @Composable () -> Unit,
) {
    // Unlike Compose, whose node functions first throw when the composition's applier is not an E,
    // this stub never checks the applier. ComposeNode reaches here too, so it starts a reusable
    // node where Compose's calls startNode.
    val composer = currentComposer
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    Updater<T>(composer).update()
    content()
    composer.endNode()
}
