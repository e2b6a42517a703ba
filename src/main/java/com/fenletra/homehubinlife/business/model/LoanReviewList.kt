/*
 * Pairs two plain strings named variableRateLoan and otherLoans, without any checks.
 */
package com.fenletra.homehubinlife.business.model

data class LoanReviewList(
    val variableRateLoan: String,
    val otherLoans: String
)
