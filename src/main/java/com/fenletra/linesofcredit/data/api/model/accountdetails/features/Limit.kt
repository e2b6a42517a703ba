package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import com.google.gson.annotations.SerializedName

/**
 * Represents a limit value to be consumed by the App.
 *
 * @param label - string representing label to be shown
 * @param value - value of limit to be displayed
 * @param contentDescription - content description for accessibility
 */
data class Limit(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("accessibilityText")
    val contentDescription: String?,
)
