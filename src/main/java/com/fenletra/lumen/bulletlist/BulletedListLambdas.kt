/*
 * Holds composable lambdas for a bulleted list: one draws a bullet marker for an item index,
 * others show preview content or single item bodies, and the last builds a BulletedList from four
 * of those bodies in a fixed order.
 */
package com.fenletra.lumen.bulletlist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.StackedLabelDescription

/**
 * The index is ignored, so every position gets the same BulletPoint.
 */
private val lambda1: @Composable (Int) -> Unit = {
    BulletPoint()
}
private val lambda2: @Composable () -> Unit = { }
private val lambda3: @Composable () -> Unit = {
    PreviewContent()
}
private val lambda4: @Composable () -> Unit = {
    PreviewContent()
}
private val lambda5: @Composable () -> Unit = { Text(text = "Hello world, this is a very long line to see it break and to see what happens to the ordered number indicator") }
private val lambda6: @Composable () -> Unit = { StackedLabelDescription(label = "Label", description = "Description") }
private val lambda7: @Composable () -> Unit = { Text("Line 3") }
private val lambda8: @Composable () -> Unit = { Text("Line 4") }
private val lambda9: @Composable () -> Unit = {
    BulletedList {
        item(content = lambda5)
        item(content = lambda6)
        item(content = lambda7)
        item(content = lambda8)
    }
}
