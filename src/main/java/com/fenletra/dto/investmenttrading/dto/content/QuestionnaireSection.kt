package com.fenletra.dto.investmenttrading.dto.content

import json.JsonFieldName

/**
 * primaryActionText and secondaryActionText map to JSON keys "primaryButton" and
 * "secondaryButton"; any field may be null.
 */
data class QuestionnaireSection(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("body") val body: String?,
    @field:JsonFieldName("toolTipMessage") val toolTipMessage: String?,
    @field:JsonFieldName("eligibleFundCopy") val eligibleFundCopy: String?,
    @field:JsonFieldName("ineligibleFundCopy") val ineligibleFundCopy: String?,
    @field:JsonFieldName("primaryButton") val primaryActionText: String?,
    @field:JsonFieldName("secondaryButton") val secondaryActionText: String?)
