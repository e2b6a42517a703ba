package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * All fields are nullable, so absent keys in the content payload yield null rather than failing
 * deserialization.
 */
data class PreValErrorMessageAemContentDto(
    @JsonFieldName("errorCodes") val errorCodes: List<String>?,
    @JsonFieldName("errorDescription") val errorDescription: String?,
    @JsonFieldName("id") val id: String?,
    @JsonFieldName("inlineErrorMessage") val inlineErrorMessage: String?,
    @JsonFieldName("errorMessage") val errorMessage: String?,
    @JsonFieldName("errorTitle") val errorTitle: String?
)
