/*
 * Holds titled text content with optional icon URLs and links; getImageUrl returns the dark icon
 * URL when dark mode is on.
 */
package com.fenletra.yello.ui.view.model

class AboutModel {
  data class Content(
    val iconUrl: String?,
    val iconDarkUrl: String?,
    val title: String,
    val content: String,
    val links: List<Link>?
  ) {
    data class Link(
      val title: String,
      val url: String,
      val analytics: String?
    )
  }
}

fun AboutModel.Content.getImageUrl(isDarkMode: Boolean) = if (isDarkMode) iconDarkUrl else iconUrl
