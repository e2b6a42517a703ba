/*
 * Groups a tile's title, description, link call-to-action and dismiss action into one value.
 */
package com.fenletra.homehubinlife.business.model

data class EverydayOffsetTileContent(
    val title: String,
    val description: String,
    val linkCta: EverydayOffsetLinkCta,
    val dismissAction: EverydayOffsetDismissAction
)
