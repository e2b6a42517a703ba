package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Either tile may be absent, so each must be null-checked before rendering.
 */
data class PartnersAndServicesInfo(
    @c_2("title")
    val title: String?,
    @c_2("partnersAndServicesTile")
    val partnersAndServicesTile: PartnersAndServicesTile?,
    @c_2("hazardRiskRatingsTile")
    val hazardRiskRatingsTile: HazardRiskRatingsTile?,
)
