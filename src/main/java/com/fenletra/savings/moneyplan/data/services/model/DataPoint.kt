/*
 * Gson model for one graph point: string key, plotted value and display date.
 */
package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * actualValue is bound to the JSON field displayValue, not to a field named actualValue.
 */
data class DataPoint(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: Float,
    @SerializedName("displayDate") val displayDate: String,
    @SerializedName("displayValue") val actualValue: Float,
)
