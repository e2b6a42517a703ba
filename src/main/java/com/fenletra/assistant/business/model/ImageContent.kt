/*
 * Holds light- and dark-theme image URLs that share a single size.
 */
package com.fenletra.assistant.business.model

data class ImageContent(
    val lightImageUrl: String,
    val darkImageUrl: String,
    val size: ImageSize
)
