/*
 * Immutable content: optional light and dark icon URLs, required title and body, optional links.
 */
package com.fenletra.yello.business.models

data class AboutContent(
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
