package com.fenletra.lumen.pageindicator

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Data class representing the graphics of a dot in the carousel indicator
 *
 * @param size size of a dot
 * @param color color of a dot
 * @param shape shape of a dot, default is circle
 */
internal data class DotGraphic(
    val size: Dp,
    val color: Color,
    val shape: Shape = CircleShape
)
