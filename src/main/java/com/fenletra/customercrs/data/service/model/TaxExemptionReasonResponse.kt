package com.fenletra.customercrs.data.service.model

import json.JsonFieldName

/**
 * A code and description pair; either may be null when the key is missing.
 */
data class TaxExemptionReasonResponse(

    @JsonFieldName("code")
    val code: String?,

    @JsonFieldName("description")
    val description: String?,
)
