package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

/**
 * AEM content for the change repayment flow.
 */
data class ChangeRepaymentFlowAemResponse(
    @field:SerializedName("page_title")
    val pageTitle: String?,

    @field:SerializedName("changeRepaymentLanding")
    val changeRepaymentLanding: ChangeRepaymentLanding?,
)
