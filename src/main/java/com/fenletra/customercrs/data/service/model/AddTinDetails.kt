/*
 * Carries the text for a screen that adds TINs per country, covering exemption info, editing,
 * country removal, an invalid-TIN message and the submit button, all read from JSON through Gson.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is missing or null leaves that text as null. Each
 * SerializedName repeats its property name, so the JSON keys stay fixed if a property is renamed.
 */
data class AddTinDetails(
    @SerializedName("title") val title: String?,
    @SerializedName("exemptionInfoTitle") val exemptionInfoTitle: String?,
    @SerializedName("exemptionInfoDescription") val exemptionInfoDescription: String?,
    @SerializedName("exemptionInfoButtonTitle") val exemptionInfoButtonTitle: String?,
    @SerializedName("tinExemptionButtonTitle") val tinExemptionButtonTitle: String?,
    @SerializedName("editButtonTitle") val editButtonTitle: String?,
    @SerializedName("editTitle") val editTitle: String?,
    @SerializedName("removeCountryButtonTitle") val removeCountryButtonTitle: String?,
    @SerializedName("removeExemptionCountryButtonTitle") val removeExemptionCountryButtonTitle: String?,
    @SerializedName("exemptionInfoTitleForRemove") val exemptionInfoTitleForRemove: String?,
    @SerializedName("exemptionInfoDescriptionForRemove") val exemptionInfoDescriptionForRemove: String?,
    @SerializedName("tinInvalidMessage") val tinInvalidMessage: String?,
    @SerializedName("submitButtonTitle") val submitButtonTitle: String?
)
