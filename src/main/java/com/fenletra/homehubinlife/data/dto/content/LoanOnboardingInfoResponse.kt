package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Every section is nullable and may be absent; the JSON key "doneInfo" maps to completeInfo, so
 * renaming either side breaks the mapping.
 */
data class LoanOnboardingInfoResponse(
    @field:JsonFieldName("landingInfo") val landingInfo: LoanOnboardingLandingInfo?,
    @field:JsonFieldName("loanDetailsInfo") val loanDetailsInfo: LoanOnboardingLoanDetailsInfo?,
    @field:JsonFieldName("repaymentDetailsInfo") val repaymentDetailsInfo: LoanOnboardingRepaymentDetailsInfo?,
    @field:JsonFieldName("offsetDetailsInfo") val offsetDetailsInfo: LoanOnboardingOffsetDetailsInfo?,
    @field:JsonFieldName("doneInfo") val completeInfo: LoanOnboardingCompleteInfo?
)
