package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Amount arrives as a string, not a number, and is passed through unparsed.
 */
data class TotalLastYearResponse(
    @JsonFieldName("amount") val amount: String?,
    @JsonFieldName("currency") val currency: String?
)
