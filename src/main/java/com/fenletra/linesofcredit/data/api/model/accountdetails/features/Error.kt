package com.fenletra.linesofcredit.data.api.model.accountdetails.features

import com.google.gson.annotations.SerializedName

/**
 * Represents error object from server
 *
 * @param heading - string representing header to show in error
 * @param description - description of error
 * @param actionButton - button text to show on error
 */
data class Error(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("desc")
    val description: String?,
    @SerializedName("actionButton")
    val actionButton: String?,
)
