package androidx.compose.ui.text.android

// Stand-in for Compose's wrapper of Android's text Layout.

class TextLayout(val layout: android.text.Layout, val topPadding: Int = 0)
