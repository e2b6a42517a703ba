/*
 * Holds the text for a product switch offer screen, filled from JSON by Gson, which matches each
 * key in @SerializedName to its property. Every property is a nullable String with no default, so
 * a key missing from the JSON leaves that text null and the screen must cope without it.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * The three modal body properties drop the "variation" prefix of their JSON keys, so a property
 * can be renamed freely but changing a key string breaks parsing; additionalCardModalTitle is the
 * only var, so only it can be reassigned after parsing.
 */
data class ProductSwitchOfferScreenContent(
    @SerializedName("offerTitle") val offerTitle: String?,
    @SerializedName("offerSubHeading") val offerSubHeading: String?,
    @SerializedName("documentsText") val documentsText: String?,
    @SerializedName("offerConditionsTitle") val offerConditionsTitle: String?,
    @SerializedName("offerConditionsBody1") val offerConditionsBody1: String?,
    @SerializedName("offerConditionsBody2") val offerConditionsBody2: String?,
    @SerializedName("offerConditionsBody3")val offerConditionsBody3: String?,
    @SerializedName("additionalCardHelpTitle") val additionalCardHelpTitle: String?,
    @SerializedName("additionalCardHelpText") val additionalCardHelpText: String?,
    @SerializedName("okButtonText") val okButtonText: String?,
    @SerializedName("cancelButtonText") val cancelButtonText: String?,
    @SerializedName("additionalCardModalTitle") var additionalCardModalTitle: String?,
    @SerializedName("variationAdditionalCardModalBody1") val additionalCardModalBody1: String?,
    @SerializedName("variationAdditionalCardModalBody2") val additionalCardModalBody2: String?,
    @SerializedName("variationAdditionalCardModalBody3") val additionalCardModalBody3: String?
)
