package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Non-null Long: the reference number must always be present and numeric.
 */
data class CheckApplicationRequest(

    @field:JsonFieldName("referenceNumber")
    val referenceNumber: Long
)
