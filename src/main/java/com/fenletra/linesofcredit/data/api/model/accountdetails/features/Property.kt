package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import com.google.gson.annotations.SerializedName

/**
 * Represents a Property of properties to be consumed by the app
 *
 * @param limit - the [Limit] to display
 * @param availableLimit - the [Limit] to display the available amount
 * @param usedLimit - the [Limit] to display used limit
 * @param usedLimitPercentage - the percentage of used limit
 * @param title - the title that describes the properties
 * @param subFeatures - list of sub Features to display
 */
data class Property(
    @SerializedName("limit")
    val limit: Limit?,
    @SerializedName("availableLimit")
    val availableLimit: Limit?,
    @SerializedName("usedLimit")
    val usedLimit: Limit?,
    @SerializedName("usedLimitPercentage")
    val usedLimitPercentage: Float?,
    @SerializedName("desc")
    val title: String?,
    @SerializedName("features")
    val subFeatures: List<SubFeature>?,
)
