/*
 * Holds the result-screen sections, one for each eligibility outcome; the not-eligible section is
 * read from the notEligibleForCurrentFund JSON key.
 */
package com.fenletra.dto.investmenttrading.dto.content

import com.google.gson.annotations.SerializedName

data class QuestionnaireResultContent(
    @field:SerializedName("eligibleForCurrentFund") val eligibleForCurrentFund: QuestionnaireSection?,
    @field:SerializedName("eligibleForOtherFund") val eligibleForOtherFund: QuestionnaireSection?,
    @field:SerializedName("notEligibleForCurrentFund") val notEligibleForAnyFund: QuestionnaireSection?
)
