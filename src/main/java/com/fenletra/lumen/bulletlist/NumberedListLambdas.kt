/*
 * Holds composable lambdas for a numbered list: a marker built from an item index, preview
 * content, two item bodies, and a list built from those bodies plus a generated run of text lines.
 */
package com.fenletra.lumen.bulletlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.listitem.StackedLabelDescription

/**
 * Turns a zero-based index into a one-based label, so index 0 shows "1".
 */
private val lambda1: @Composable (Int) -> Unit = { index ->
    NumberedBulletPoint((index + 1).toString())
}
private val lambda2: @Composable () -> Unit = {
    PreviewContent()
}
private val lambda3: @Composable () -> Unit = {
    PreviewContent()
}
private val lambda4: @Composable () -> Unit = { Text(text = "Hello world, this is a very long line to see it break and to see what happens to the ordered number indicator") }
private val lambda5: @Composable () -> Unit = { StackedLabelDescription(label = "Label", description = "Description") }
private val lambda6: @Composable () -> Unit = {
    NumberedList(modifier = Modifier.padding(8.dp)) {
        item(content = lambda4)
        item(content = lambda5)
        for (i in 3 until 11) {
            item {
                Text("Line $i")
            }
        }
    }
}
