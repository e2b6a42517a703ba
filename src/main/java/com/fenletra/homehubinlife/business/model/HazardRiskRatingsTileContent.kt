package com.fenletra.homehubinlife.business.model

/**
 * The necessary data to populate the Hazard Risk Ratings tile.
 *
 * @property title The title of the tile
 * @property description The description of the tile
 */
data class HazardRiskRatingsTileContent(
    val title: String,
    val description: String,
    val riskRatingsAvailableLabel: String,
    val riskRatingsUnavailableLabel: String,
    val errorMessage: String,
    val interactionKey: String
)
