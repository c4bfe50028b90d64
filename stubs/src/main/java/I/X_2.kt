// Stand-in under the R8 name that merged Compose's StructuralEqualityPolicy and the type of
// Composer.Empty: i is the structural policy, EMPTY the empty-slot sentinel.
package I

import androidx.compose.runtime.SnapshotMutationPolicy

class X_2 private constructor(private val name: String) : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b

    override fun toString() = name

    companion object {
        @JvmField
        val i = X_2("StructuralEqualityPolicy")

        internal val EMPTY = X_2("Empty")
    }
}
