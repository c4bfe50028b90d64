package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.IconContent
import androidx.compose.ui.node.emitNode

// Stand-in for Material 3's Icon: a node holding the vector's name, which the stand-in's screen shows.

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = Color.Unspecified) =
    emitNode(currentComposer, modifier, null, IconContent(contentDescription ?: imageVector.name, tint)) {}
