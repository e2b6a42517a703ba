package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Text for the reference number field, read from JSON. Every field is nullable, so a missing key
 * yields null rather than a parse failure.
 */
internal data class ReferenceNumber(
    // The label for the reference number
    @JsonFieldName("label")
    val label: String?,

    @JsonFieldName("helpText")
    val helpText: String?,

    // The error text when the reference number is not provided
    @JsonFieldName("requiredErrorText")
    val requiredErrorText: String?,
    // The error text when the reference number is provided, but is deemed as invalid
    @JsonFieldName("invalidErrorText")
    val invalidErrorText: String?,
    // The error text when the reference number is provided, but is not valid in length
    @JsonFieldName("lengthErrorText")
    val lengthErrorText: String?
)
