package com.fenletra.insurance.business.model

/**
 * Provides the necessary details for the partnerships tile. The tile consists of a number of text fields and a list of
 * buttons.
 *
 * @property iconType Icon type identifier to be displayed in the tile.
 * @property heading The heading for the tile
 * @property body The content text
 * @property buttons The CTA buttons of the partnerships view.
 */
data class PartnershipDetails(
    val iconType: String,
    val heading: Label,
    val body: String,
    val buttons: List<CtaButton>,
)
