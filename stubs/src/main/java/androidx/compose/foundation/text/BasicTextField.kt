package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.FieldContent
import androidx.compose.ui.node.InnerFieldContent
import androidx.compose.ui.node.TextContent
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

// Stand-in for Compose's BasicTextField: a field node that keeps its value and onValueChange (the
// stand-in's screen types into it); the decoration box composes inside it around the inner field,
// which shows the value as transformed for display.

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: Any? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    decorationBox: (innerTextField: () -> Unit) -> Unit = { it() },
) {
    val composer = currentComposer
    val shown = visualTransformation.filter(value)
    val field = FieldContent(value, onValueChange, enabled, readOnly, singleLine, shown)
    emitNode(composer, modifier, null, field) {
        decorationBox {
            emitNode(composer, Modifier, null, InnerFieldContent) {
                // A maxLines given with singleLine is used as is, unlike Compose, which forces one
                // line.
                emitNode(composer, Modifier, null, TextContent(AnnotatedString(shown), textStyle.color, maxLines)) {}
            }
        }
    }
}
