/*
 * Groups a section title with its partner-and-service tile content and its hazard risk ratings
 * tile content.
 */
package com.fenletra.homehubinlife.business.model

data class PartnersAndServicesInfoContent(
    val title: String,
    val partnerAndServiceTile: PartnerAndServiceTileContent,
    val hazardRiskRatingsTile: HazardRiskRatingsTileContent
)
