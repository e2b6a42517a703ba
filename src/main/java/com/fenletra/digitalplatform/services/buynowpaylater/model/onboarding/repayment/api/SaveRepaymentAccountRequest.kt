package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api

import json.JsonFieldName

/**
 * Two account numbers travel together, under the keys "bnplAccountNumber" and "accountNumber".
 */
data class SaveRepaymentAccountRequest(
    @JsonFieldName("bnplAccountNumber")
    val buyNowPayLaterAccountNumber: String,
    @JsonFieldName("accountNumber")
    val accountNumber: String,
)
