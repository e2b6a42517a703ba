package com.fenletra.netbank.ui.engagementtile.model

/**
 * Every tile carries both primary and secondary actions; the merchant logo and the alternate image
 * (the animation template's still fallback) are optional.
 */
data class TileAttributes(
    val backgroundImage: String,
    val primaryCardActions: TileItemAction,
    val secondaryCardActions: TileItemAction,
    val merchantLogo: String? = null,
    val altImageUrl: String? = null
)
