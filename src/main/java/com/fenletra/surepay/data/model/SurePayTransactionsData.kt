package com.fenletra.surepay.data.model

import Na.c_2

/**
 * The reason is nullable even when isEligible is false, so callers need a fallback.
 */
data class SurePayTransactionsData(
    @field:c_2("isEligible") val isEligible : Boolean?,
    @field:c_2("reason") val reason : SurePayIneligibleReason?,
    @field:c_2("planTransactions") val planTransactions : List<SurePayTransaction>?,
    @field:c_2("hashedNumber") val hashedNumber : String?)
