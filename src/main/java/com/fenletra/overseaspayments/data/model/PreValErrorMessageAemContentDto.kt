/*
 * Holds one pre-validation error entry, pairing a list of error codes with the title, description
 * and message texts tied to them.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class PreValErrorMessageAemContentDto(
    @SerializedName("errorCodes") val errorCodes: List<String>?,
    @SerializedName("errorDescription") val errorDescription: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("inlineErrorMessage") val inlineErrorMessage: String?,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("errorTitle") val errorTitle: String?
)
