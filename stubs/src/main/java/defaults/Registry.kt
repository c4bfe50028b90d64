// Plain stand-in for an unidentified library holder of the current value of some registry; only an
// unreached case of the app's lambda group ModuleInitializer (kind 2) reads it.
package defaults

object Registry {
    @JvmField
    val current = ThreadLocal<Any?>()
}
