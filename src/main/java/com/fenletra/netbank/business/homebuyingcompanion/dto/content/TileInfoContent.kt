/*
 * Groups a tile's title with its action title and primary call-to-action content.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class TileInfoContent(
    val actionTitle: ActionTitleContent,
    val primaryCta: CtaContent,
    val title: String,
)
