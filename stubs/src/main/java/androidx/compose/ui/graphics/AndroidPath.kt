package androidx.compose.ui.graphics

// Stand-in for Compose's Path on Android: Android's path inside.

class AndroidPath(val internalPath: android.graphics.Path = android.graphics.Path())
