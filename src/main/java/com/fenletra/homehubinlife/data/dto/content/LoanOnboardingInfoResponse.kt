/*
 * Gson maps the loan onboarding content response onto this class, with one nullable section for
 * each step: landing, loan details, repayment, offset and completion.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The JSON key doneInfo fills the completeInfo property.
 */
data class LoanOnboardingInfoResponse(
    @field:SerializedName("landingInfo") val landingInfo: LoanOnboardingLandingInfo?,
    @field:SerializedName("loanDetailsInfo") val loanDetailsInfo: LoanOnboardingLoanDetailsInfo?,
    @field:SerializedName("repaymentDetailsInfo") val repaymentDetailsInfo: LoanOnboardingRepaymentDetailsInfo?,
    @field:SerializedName("offsetDetailsInfo") val offsetDetailsInfo: LoanOnboardingOffsetDetailsInfo?,
    @field:SerializedName("doneInfo") val completeInfo: LoanOnboardingCompleteInfo?
)
