/*
 * A titled section that holds two tile objects, PartnersAndServicesTile and HazardRiskRatingsTile,
 * read by Gson and null when missing.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class PartnersAndServicesInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("partnersAndServicesTile")
    val partnersAndServicesTile: PartnersAndServicesTile?,
    @SerializedName("hazardRiskRatingsTile")
    val hazardRiskRatingsTile: HazardRiskRatingsTile?,
)
