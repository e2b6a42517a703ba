package com.fenletra.netbank.ui.engagementtile.model

/**
 * Every tile carries both primary and secondary actions; only the merchant logo is optional.
 */
internal data class TileAttributes(
    val backgroundImage: String,
    val primaryCardActions: TileItemAction,
    val secondaryCardActions: TileItemAction,
    val merchantLogo: String? = null
)
