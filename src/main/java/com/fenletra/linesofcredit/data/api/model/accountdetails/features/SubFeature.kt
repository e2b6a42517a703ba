package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import com.google.gson.annotations.SerializedName

/**
 * Represents a sub feature.
 *
 * @param type the [SubFeatureType] to identify relevant feature
 * @param description the description to show
 * @param buttonText the button text to show
 * @param subProperties list of sub feature properties
 * @param manageSection the manage section to show
 */
data class SubFeature(
    @SerializedName("type")
    val type: SubFeatureType?,
    @SerializedName("desc")
    val description: String?,
    @SerializedName("manageButtonText")
    val buttonText: String?,
    @SerializedName("props")
    val subProperties: List<Limit>?,
    @SerializedName("manageSection")
    val manageSection: ManageSection?,
)
