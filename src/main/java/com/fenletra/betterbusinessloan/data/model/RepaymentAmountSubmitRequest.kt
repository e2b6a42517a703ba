package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * Request body for submitting a repayment amount. The Kotlin name accountInfo serializes under the
 * key "account".
 */
data class RepaymentAmountSubmitRequest(
    @JsonFieldName("account")
    val accountInfo: AccountInfo,
    @JsonFieldName("repaymentSchedule")
    val repaymentSchedule: RepaymentSchedule
)
