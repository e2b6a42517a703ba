/*
 * Video model made of text and image strings, in which url is the only field that can be
 * reassigned.
 */
package com.fenletra.yello.business.models

data class VideoContent(
    val text: String, val thumbnail: String, val featuredImage: String, var url: String,
)
