/*
 * Holds the tile's title and description together with its single CTA model.
 */
package com.fenletra.netbank.business.digiconsent.model

data class DigitalConsentTileContent(
    val title: String,
    val description: String,
    val digitalConsentTileCta: DigitalConsentTileCta,
)
