package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Text for the reference number field, read from JSON. Every field is nullable, so a missing key
 * yields null rather than a parse failure.
 */
data class ReferenceNumber(
    // The label for the reference number
    @SerializedName("label")
    val label: String?,

    @SerializedName("helpText")
    val helpText: String?,

    // The error text when the reference number is not provided
    @SerializedName("requiredErrorText")
    val requiredErrorText: String?,
    // The error text when the reference number is provided, but is deemed as invalid
    @SerializedName("invalidErrorText")
    val invalidErrorText: String?,
    // The error text when the reference number is provided, but is not valid in length
    @SerializedName("lengthErrorText")
    val lengthErrorText: String?
)
