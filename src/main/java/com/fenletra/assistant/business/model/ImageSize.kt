/*
 * Image width and height, which ImageWidgetMessage divides to get its aspect ratio.
 */
package com.fenletra.assistant.business.model

data class ImageSize(
    val width: Int,
    val height: Int
)
