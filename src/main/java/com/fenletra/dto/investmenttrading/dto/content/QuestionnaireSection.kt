/*
 * Gson-mapped copy for one questionnaire screen: title, body, tooltip text, fund-eligibility copy
 * and two button labels, all nullable.
 */
package com.fenletra.dto.investmenttrading.dto.content

import com.google.gson.annotations.SerializedName

/**
 * The button labels are read from the primaryButton and secondaryButton keys; no property has a
 * default, so callers must handle null.
 */
data class QuestionnaireSection(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("body") val body: String?,
    @field:SerializedName("toolTipMessage") val toolTipMessage: String?,
    @field:SerializedName("eligibleFundCopy") val eligibleFundCopy: String?,
    @field:SerializedName("ineligibleFundCopy") val ineligibleFundCopy: String?,
    @field:SerializedName("primaryButton") val primaryActionText: String?,
    @field:SerializedName("secondaryButton") val secondaryActionText: String?)
