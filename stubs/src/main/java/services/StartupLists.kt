// Plain stand-in for an unidentified library list that an unreached no-op case of the app's lambda
// group ServiceFactory (kind 13) reads.
package services

object StartupLists {
    @JvmField
    val ENTRIES: List<Any> = emptyList()
}
