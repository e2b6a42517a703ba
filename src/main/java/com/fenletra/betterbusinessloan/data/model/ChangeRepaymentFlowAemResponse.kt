package com.fenletra.betterbusinessloan.data.model

import serialization.JsonFieldName

/**
 * AEM content for the change repayment flow.
 */
data class ChangeRepaymentFlowAemResponse(
    @field:JsonFieldName("page_title")
    val pageTitle: String?,

    @field:JsonFieldName("changeRepaymentLanding")
    val changeRepaymentLanding: ChangeRepaymentLanding?,
)
