/*
 * Holds the title, target URL and interaction key of a tile's link.
 */
package com.fenletra.homehubinlife.business.model

data class EverydayOffsetLinkCta(
    val title: String,
    val url: String,
    val interactionKey: String
)
