package com.fenletra.homehubinlife.data.dto

import Na.c_2

/**
 * Eligible loans and offset eligibility are independent nullable fields; null is not false.
 */
data class LoanEligibilityResponse(
    @c_2("eligibleLoans")
    val eligibleLoans: List<EligibleLoanResponse>?,
    @c_2("offsetEligibility")
    val offsetEligibility: Boolean?
)
