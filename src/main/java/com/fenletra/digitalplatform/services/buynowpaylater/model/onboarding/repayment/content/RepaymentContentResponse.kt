package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content

import json.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors defaults to null when absent, while contentDocument has no default and must be supplied.
 */
data class RepaymentContentResponse(
    @JsonFieldName("Errors")
    val errors: List<CQ5Error>? = null,
    @JsonFieldName("ContentDocument")
    val contentDocument: RepaymentContent?
)
