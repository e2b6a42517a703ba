/*
 * Closed set of leading choices: an image model with an optional error painter, a circle icon
 * resource, or a plain icon.
 */
package com.fenletra.lumen.listitem

import androidx.compose.ui.graphics.painter.Painter

sealed interface InfoCustomLeading {

    data class Image(val model: Any, val error: Painter? = null) : InfoCustomLeading

    data class CircleIcon(val iconRes: Int) : InfoCustomLeading

    data object Icon : InfoCustomLeading
}
