package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ImageContent
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.platform.LocalContext
import coil3.ErrorResult
import coil3.ImageRequest
import coil3.SingletonImageLoader

// Stand-in for coil-compose's AsyncImage: an image node holding its address and its state
// (loading, shown, failed), which the stand-in's screen shows; the singleton loader loads it.

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val composer = currentComposer
    val context = composer.consume(LocalContext)
    val state = remember(model) { mutableStateOf("loading") }
    LaunchedEffect(model) {
        val result = SingletonImageLoader.get(context).execute(ImageRequest(context, model))
        state.value = if (result is ErrorResult) "failed" else "shown"
    }
    // contentScale goes unused; coil-compose's AsyncImage draws the image scaled by it.
    emitNode(composer, modifier, null, ImageContent(model?.toString(), state.value, contentDescription)) {}
}
