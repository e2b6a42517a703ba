package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Amount is kept as a string, so any numeric parsing and its failures belong to the caller.
 */
data class TotalResponse(
    @JsonFieldName("amount") val amount: String?,
    @JsonFieldName("currency") val currency: String?
)
