package com.fenletra.linesofcredit.data.api.model.eligibility

import Na.c_2

/**
 * Result of an overdraft eligibility check: the eligibility data and the content to display for it.
 */
internal data class OverdraftEligibilityResponse(

        @c_2(value = "data")
        val eligibilityDetail: EligibilityDetail?,

        @c_2(value = "content")
        val eligibilityContent: EligibilityContent?
)
