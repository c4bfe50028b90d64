// Plain stand-in for an unidentified library key type (see styling.ThemeLocals).
package state

class LocalKey
