package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import com.google.gson.annotations.SerializedName

/**
 * Represents a Feature Object to be consumed by the App
 *
 * @param type - the [FeatureType] of the feature
 * @param header - the [Header] to display for a feature
 * @param property - a property containing properties of a feature
 */
data class Feature(
    @SerializedName("type")
    val type: FeatureType?,
    @SerializedName("header")
    val header: Header?,
    @SerializedName("props")
    val property: Property?,
)
