/*
 * Gson model for one x-axis segment; key reads JSON field value.
 */
package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName

data class SegmentData(
    @SerializedName("value") val key: String,
    @SerializedName("displayValue") val displayValue: String,
)
