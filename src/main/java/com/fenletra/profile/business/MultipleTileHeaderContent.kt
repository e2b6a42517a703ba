/*
 * Groups one section's title, analytics tags and its ordered tile items.
 */
package com.fenletra.profile.business

data class MultipleTileHeaderContent(
    val pageTitle: String,
    val pageLoadAnalyticsTag: String,
    val tag: String,
    val content: List<MultipleTileItemContent>,
)
