/*
 * Renders HorizontalStack and VerticalStack models as a Compose Row or Column. Each maps the
 * model's alignment string to a Compose alignment and applies the model's padding and background
 * color. Both hand their scope and the model's children to the caller's components lambda, and lay
 * those children out from the start or top.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.composable.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.authorize3dsecure.payments.ui.model.ChildItem
import com.fenletra.authorize3dsecure.payments.ui.model.container.HorizontalStack
import com.fenletra.authorize3dsecure.payments.ui.model.container.VerticalStack

@Composable
fun HorizontalStack(
    horizontalStack: HorizontalStack,
    components: @Composable RowScope.(List<ChildItem>) -> Unit
) {

    // The alignment is compared by exact, case-sensitive equality with the private constants
    // below; any other value, such as "top", falls back to Alignment.Top.
    val verticalAlignment = when (horizontalStack.alignment) {
        CENTER -> Alignment.CenterVertically
        BOTTOM -> Alignment.Bottom
        TOP -> Alignment.Top
        else -> Alignment.Top
    }

    // Padding comes before background, so the color fills only the area inside the padding.
    Row(
        modifier = Modifier
            .padding(horizontalStack.padding)
            .background(color = horizontalStack.backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {
        // Passing this gives the lambda RowScope, so children can use Row-only modifiers such as
        // weight.
        components(this, horizontalStack.children)
    }
}

@Composable
fun VerticalStack(
    verticalStack: VerticalStack,
    components: @Composable ColumnScope.(List<ChildItem>) -> Unit
) {
    val horizontalAlignment = when (verticalStack.alignment) {
        TRAILING -> Alignment.End
        CENTER -> Alignment.CenterHorizontally
        LEADING -> Alignment.Start
        else -> Alignment.Start
    }
    Column(
        modifier = Modifier
            .padding(verticalStack.padding)
            .background(color = verticalStack.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        components(this, verticalStack.children)
    }
}

private const val TOP = "Top"
private const val BOTTOM = "Bottom"
private const val CENTER = "Center"
private const val LEADING = "Leading"
private const val TRAILING = "Trailing"
