// Stand-in under the R8 name of Compose's SnapshotStateMap.
package S

import androidx.compose.runtime.snapshots.SnapshotStateMap

class x_2<K, V> : SnapshotStateMap<K, V>()
