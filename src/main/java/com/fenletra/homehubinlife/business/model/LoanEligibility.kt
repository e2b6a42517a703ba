/*
 * Data holding the list of eligible loans and an offset-eligibility flag.
 */
package com.fenletra.homehubinlife.business.model

data class LoanEligibility(
    val eligibleLoans: List<EligibleLoan>,
    val offsetEligibility: Boolean
)
