/*
 * Holds Gson-read eligibility results: the loans that qualify, and a nullable flag for offset
 * eligibility.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class LoanEligibilityResponse(
    @SerializedName("eligibleLoans")
    val eligibleLoans: List<EligibleLoanResponse>?,
    @SerializedName("offsetEligibility")
    val offsetEligibility: Boolean?
)
