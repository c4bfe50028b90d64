// Plain stand-ins for unidentified library style objects that unreached cases of the app's lambda
// groups return (ServiceFactory kinds 23 and 24, ModuleInitializer kind 15).
package styling

import state.LocalKey

interface StyleValue

object BaseStyle : StyleValue

object AltStyle : StyleValue

object ThemeLocals {
    @JvmField
    val CURRENT = LocalKey()
}
