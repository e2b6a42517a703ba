package com.fenletra.lumen.utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Expands the layout of a composable on both sides by [padding].
 *
 * @param padding The amount of padding to add to the left and right of the composable.
 */
@Composable
fun Modifier.outdent(
    padding: Dp = LumenTheme.dimensions.paddingPageHorizontal
): Modifier {
    val paddingPx = LocalDensity.current.run { padding.roundToPx() }
    return this.layout { measurable, constraints ->
        val newConstraints = constraints.copy(
            maxWidth = if (constraints.maxWidth == Constraints.Infinity) {
                constraints.maxWidth
            } else {
                (constraints.maxWidth + paddingPx * 2).coerceAtLeast(0)
            }
        )
        val placeable = measurable.measure(newConstraints)
        // The reported width may exceed the incoming maximum. Compose then clamps it and centres
        // the content, so the content extends paddingPx past each side.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

@Preview
@Composable
private fun OutdentPreview() {
    FenletraTheme {
        Text(
            text = "Outdent",
            modifier = Modifier.outdent()
        )
    }
}
