/*
 * Result of an eligibility lookup: eligibility flag plus optional goal id.
 */
package com.fenletra.business.savingsgoal.model

data class AccountEligibility(
    val eligible: Boolean,
    val goalId: String?
)
