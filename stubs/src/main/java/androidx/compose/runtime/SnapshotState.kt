// Stand-in for Jetpack Compose's observable state: a write schedules a recomposition of the
// compositions that read the state (see Recomposer).
package androidx.compose.runtime

import I.S0_2
import I.X_2
import I.d0_2
import I.k0_2
import I.p_2
import S.u_2
import S.x_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T

    operator fun component1(): T

    operator fun component2(): (T) -> Unit
}

/** Decides whether a new value of a state counts as a change. */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = X_2.i as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEquality as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqual as SnapshotMutationPolicy<T>

private object ReferentialEquality : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqual : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

/** The returned state is an I.d0_2 (also I.k0_2 and I.S0_2), which Java code casts it to. */
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedSnapshotState(calculation)

/**
 * Policy is ignored, and nothing is cached: the value is recalculated at each read. Compose caches
 * it and tells readers only of a change its policy counts.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
    DerivedSnapshotState(calculation)

fun <T> mutableStateListOf(): SnapshotStateList<T> = u_2()

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = u_2<T>().also { it.addAll(elements) }

fun <K, V> mutableStateMapOf(): SnapshotStateMap<K, V> = x_2()

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> = x_2<K, V>().also { it.putAll(pairs) }

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = rememberUpdatedState(currentComposer, newValue)

internal fun <T> rememberUpdatedState(composer: Composer, newValue: T): MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    val state = composer.cache(false) { mutableStateOf(newValue) as d0_2<T> }
    state.value = newValue
    return state
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** Notes that the composition being composed on this thread read [state]. */
internal fun readState(state: Any) {
    p_2.composing?.stateRead(state)
    snapshotFlowRead(state)
}

/** Schedules a recomposition of the compositions that read [state], and tells its snapshotFlows. */
internal fun writeState(state: Any) {
    Recomposer.stateWritten(state)
    snapshotFlowWrite(state)
}

internal class SnapshotMutableStateImpl<T>(value: T, private val policy: SnapshotMutationPolicy<T>) : d0_2<T> {
    @Volatile
    private var current: T = value

    override var value: T
        get() {
            readState(this)
            return current
        }
        set(value) {
            if (!policy.equivalent(current, value)) {
                current = value
                writeState(this)
            }
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun toString() = "MutableState(value=$current)"
}

/** Computes its value from the states it reads, at each read. */
private class DerivedSnapshotState<T>(private val calculation: () -> T) : S0_2<T>, k0_2<T> {
    override val value: T
        get() = calculation()
}
