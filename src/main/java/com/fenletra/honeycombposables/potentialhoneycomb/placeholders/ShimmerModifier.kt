/*
 * Adds a themed shimmer placeholder to any modifier, drawing it over the content while
 * hideContentWithShimmer is true.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.placeholders

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

internal fun Modifier.shimmer(
    hideContentWithShimmer: Boolean = true,
    shape: Shape? = null
): Modifier {

    // composed defers the body to composition, so theme colors and the dimension resource are read
    // for each element that uses the modifier.
    return composed {
        val baseShimmerColor = HoneycombTheme.colors.infographicBackground
        val highlightShimmerColor = HoneycombTheme.colors.background
        val highlight = PlaceholderHighlight.shimmer(highlightColor = highlightShimmerColor)
        // A null shape falls back to the default rounded corner radius.
        val shapeType = shape ?: RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded_default))

        // With visible false the placeholder draws nothing and the content shows through.
        Modifier.placeholder(
            visible = hideContentWithShimmer,
            shape = shapeType,
            color = baseShimmerColor,
            highlight = highlight
        )
    }
}
