package com.fenletra.lumen.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import com.fenletra.lumen.textstyle.bodyStyle

/**
 * Scales the painter's intrinsic size by the effective font scale so the image grows with the
 * user's text size; at 1.5x font scale a 24x24 intrinsic image renders at 36x36.
 */
@Composable
fun ImageWithFontScale(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = bodyStyle.fontSize
) {
    val density = LocalDensity.current
    val widthPx = with(density) { fontSize.toPx() }
    // Converts the nominal sp number to pixels at density alone, so the ratio is the font
    // scale. A zero font size divides by zero.
    val heightPx = fontSize.value * density.density
    // Ratio of the font size in pixels to its nominal value, i.e. the effective font scale
    val scale = widthPx / heightPx

    val width = with(density) { painter.intrinsicSize.width.toDp() }
    val height = with(density) { painter.intrinsicSize.height.toDp() }

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(width = width * scale, height = height * scale)
    )
}
