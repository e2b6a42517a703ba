package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Request body holding only the account number, which is required.
 */
data class SpendLimitsAccountRequest(
    @JsonFieldName("accountNumber")
    val accountNumber: String,
)
