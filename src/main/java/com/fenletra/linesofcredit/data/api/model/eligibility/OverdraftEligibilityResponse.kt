package com.fenletra.linesofcredit.data.api.model.eligibility

import com.google.gson.annotations.SerializedName

/**
 * Result of an overdraft eligibility check: the eligibility data and the content to display for it.
 */
data class OverdraftEligibilityResponse(

        @SerializedName(value = "data")
        val eligibilityDetail: EligibilityDetail?,

        @SerializedName(value = "content")
        val eligibilityContent: EligibilityContent?
)
