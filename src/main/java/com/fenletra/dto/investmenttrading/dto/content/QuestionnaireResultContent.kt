package com.fenletra.dto.investmenttrading.dto.content

import json.JsonFieldName

/**
 * notEligibleForAnyFund reads the JSON key "notEligibleForCurrentFund", so renaming the property
 * alone keeps the wire key unchanged.
 */
data class QuestionnaireResultContent(
    @field:JsonFieldName("eligibleForCurrentFund") val eligibleForCurrentFund: QuestionnaireSection?,
    @field:JsonFieldName("eligibleForOtherFund") val eligibleForOtherFund: QuestionnaireSection?,
    @field:JsonFieldName("notEligibleForCurrentFund") val notEligibleForAnyFund: QuestionnaireSection?
)
