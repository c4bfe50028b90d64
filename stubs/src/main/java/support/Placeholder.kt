// Plain stand-in for an unidentified library singleton that an unreached case of the app's lambda
// group ServiceFactory (kind 5) returns.
package support

object Placeholder
