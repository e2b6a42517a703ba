package com.fenletra.linesofcredit.business.api.model.reduce

/**
 * Container holding the eligibility [EligibilityDetail] and the [EligibilityContent] to show for an
 * Overdraft limit reduction.
 */
data class OverdraftLimitReduceContainer(
    val eligibilityDetail: EligibilityDetail,
    val eligibilityContent: EligibilityContent
)
