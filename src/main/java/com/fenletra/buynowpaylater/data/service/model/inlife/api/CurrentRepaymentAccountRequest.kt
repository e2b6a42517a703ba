package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * The field is serialised as "bnplAccountNumber"; the Kotlin name is shorter.
 */
data class CurrentRepaymentAccountRequest(
    @JsonFieldName("bnplAccountNumber")
    val accountNumber: String
)
