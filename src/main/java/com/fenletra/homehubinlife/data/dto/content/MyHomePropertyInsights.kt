package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Strings for property insights
 */
data class MyHomePropertyInsights(
    @SerializedName("headerTitle")
    val headerTitle: String?,
    @SerializedName("estimatedPropertyValueLabel")
    val estimatedPropertyValueLabel: String?,
    @SerializedName("noValueAvailableLabel")
    val noValueAvailableLabel: String?,
    @SerializedName("errorLabel")
    val errorLabel: String?,
    @SerializedName("rangeBar")
    val valueRangeBarItems: List<String>?,
    @SerializedName("estimatedPropertyValueToolTipTitle")
    val toolTipTitle: String?,
    @SerializedName("estimatedPropertyValueToolTipDescription")
    val toolTipDescription: String?,
    @SerializedName("estimatedPropertyValueToolTipInteractionKey")
    val estimatedPropertyValueToolTipInteractionKey: String?,
    @SerializedName("lastUpdatedEstimateLabel")
    val lastUpdatedEstimateLabel: String?,
    @SerializedName("readMoreLabel")
    val readMoreLabel: String?,
)
