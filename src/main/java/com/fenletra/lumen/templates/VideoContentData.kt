/*
 * Immutable holder for one video's caption, thumbnail, fallback image and URL.
 */
package com.fenletra.lumen.templates

data class VideoContentData(
    val text: String,
    val thumbnail: String,
    val fallbackImage: String,
    val url: String,
)
