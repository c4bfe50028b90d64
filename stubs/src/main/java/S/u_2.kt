// Stand-in under the R8 name of Compose's SnapshotStateList; f() is its readable record, c the list.
package S

import androidx.compose.runtime.snapshots.SnapshotStateList

class u_2<T> : SnapshotStateList<T>() {
    fun f(): Record<T> = Record(readable)

    class Record<T>(@JvmField val c: List<T>)
}
