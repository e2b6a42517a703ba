/*
 * Models the shapes a loading skeleton can draw; each subclass fixes its PlaceholderType tag for
 * rendering.
 */
package com.fenletra.partnerships.ui.view.shared

import androidx.compose.ui.unit.Dp

sealed class Placeholder(val placeholderType: PlaceholderType) {
    data class TextPlaceholder(
        val lineNumber: Int = 1,
        val widthFactor: Float = 1f,
    ) : Placeholder(PlaceholderType.TEXT)

    data class ImagePlaceholder(
        val imageHeight: Dp,
        val imageWidth: Dp = Dp.Unspecified
    ) : Placeholder(PlaceholderType.IMAGE)
}
