package com.fenletra.lumen.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * Returns pixels per sp. For example, 14.sp at density 2 and fontScale 1.5 is 42px, giving 3. A
 * zero or unspecified size yields NaN.
 */
@Composable
fun calculateFontScale(fontSize: TextUnit): Float {
    return LocalDensity.current.run { fontSize.toPx() }
        .div(fontSize.value)
}

@Composable
fun scaleWithFont(size: Dp, fontSize: TextUnit): Dp {
    val fontScale = calculateFontScale(fontSize)

    return size * (fontScale / LocalDensity.current.density)
}

@Composable
fun Modifier.sizeScaledWithFont(size: Dp = Dp.Unspecified, fontSize: TextUnit): Modifier {
    val density = LocalDensity.current
    // dp per sp, the user's font scale; pixels per sp would also carry the screen density.
    // Recomputed only when the density's fontScale changes.
    val fontScale = remember(LocalDensity.current.fontScale) {
        density.run { fontSize.toPx() } / fontSize.value / density.density
    }

    return this.then(
        if (fontScale == 1f || size != Dp.Unspecified) {
            val densityIndependentScale = size * fontScale
            Modifier.size(densityIndependentScale)
        } else {
            // Without an explicit size, the child's natural measured size is scaled instead.
            Modifier.layout { measurable, constraints ->
                val originalWidth = measurable.maxIntrinsicWidth(constraints.maxHeight)
                    .coerceIn(constraints.minWidth, constraints.maxWidth)
                val originalHeight = measurable.maxIntrinsicHeight(originalWidth)
                    .coerceIn(constraints.minHeight, constraints.maxHeight)
                // toInt truncates, so 24px at a ratio of 1.3 gives 31, not 31.2.
                val newWidth = (originalWidth * fontScale).toInt()
                val newHeight = (originalHeight * fontScale).toInt()

                val scaledPlaceable =
                    measurable.measure(
                        Constraints.fixed(
                            newWidth,
                            newHeight
                        )
                    )

                layout(newWidth, newHeight) {
                    // Placed in its own graphics layer, and relative placement follows the layout
                    // direction.
                    scaledPlaceable.placeRelativeWithLayer(0, 0)
                }
            }
        },
    )
}

/**
 * # [Icon] fontScale handling logic explanation
 *
 * The issue with the [Icon] composable is that, unlike
 * [Text] and other composable types, it does not adjust based on the

 * `fontScale` property of the [Density], which can cause inconsistencies in UI.
 *
 * **Note:** If an icon is meant to replace an emoji, this function
 * won't resolve the inconsistency automatically. You'll still need to
 * set the icon size to match the font size, but at least the specified
 * size won't change.
 */
@Previews
@Composable
private fun IconBarbieTheme() = BarbieTheme {
    PreviewContent()
}

@Previews
@Composable
fun IconFenletraTheme() = FenletraTheme {
    PreviewContent()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PreviewContent() = Scaffold(
    topBar = {
        TopAppBar(title = { Text("Scale with font") })
    }
) {
    Column(Modifier.padding(it)) {
        // Unmodified reference shown above the scaled copy.
        Text("ðŸ“” ")

        val fontSize = LocalTextStyle.current.fontSize
        Text("ðŸ“” ", Modifier.sizeScaledWithFont(fontSize = fontSize))
    }
}
