/*
 * Immutable string values for a portfolio tile: one per property type, light and dark placeholder
 * image URLs, a property loan info CTA string and an interaction key.
 */
package com.fenletra.homehubinlife.business.model

data class PortfolioTileContent(
    val propertyTypeOwnerOccupied: String,
    val propertyTypeRural: String,
    val propertyTypeInvestment: String,
    val propertyTypeCommercial: String,
    val propertyTypeVacantLand: String,
    val placeHolderImageUrl: String,
    val placeHolderDarkImageUrl: String,
    val propertyLoanInfoCTA: String,
    val interactionKey: String
)
