package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api

import json.JsonFieldName

/**
 * Both fields are nullable, so a response may omit either one and callers must handle the absent
 * case.
 */
data class EligibleAccount(
    @JsonFieldName("accountNumberHash")
    val accountNumberHash: String?,
    @JsonFieldName("isRepaymentAccountSelected")
    val isRepaymentAccountSelected: Boolean?,
)
