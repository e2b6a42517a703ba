package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api

import json.JsonFieldName

/**
 * The Kotlin name differs from the wire key "bnplAccountNumber".
 */
data class EligibleAccountRequest(
    @JsonFieldName("bnplAccountNumber") val accountNumber: String,
)
