/*
 * Gson maps each JSON key named in @SerializedName onto a nullable String: five property-type
 * strings, light and dark placeholder image URLs, a loan-info call-to-action string and an
 * interaction key.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * MyPortfolioInfo holds this as myPortfolioTile, and any field here may be null, so each reader
 * needs its own fallback.
 */
data class MyPortfolioTile(
    @SerializedName("propertyTypeOwnerOccupied")
    val propertyTypeOwnerOccupied: String?,
    @SerializedName("propertyTypeRural")
    val propertyTypeRural: String?,
    @SerializedName("propertyTypeInvestment")
    val propertyTypeInvestment: String?,
    @SerializedName("propertyTypeCommercial")
    val propertyTypeCommercial: String?,
    @SerializedName("propertyTypeVacantLand")
    val propertyTypeVacantLand: String?,
    @SerializedName("placeHolderImageUrl")
    val placeHolderImageUrl: String?,
    @SerializedName("placeHolderDarkImageUrl")
    val placeHolderDarkImageUrl: String?,
    @SerializedName("propertyLoanInfoCTA")
    val propertyLoanInfoCTA: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
)
