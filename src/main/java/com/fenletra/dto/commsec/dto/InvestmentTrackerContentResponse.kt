package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors defaults to null, so a payload without that key still constructs.
 */
data class InvestmentTrackerContentResponse(
    @JsonFieldName("Errors")
    val errors: List<CQ5Error>? = null,

    @JsonFieldName("ContentDocument")
    val contentDocument: ContentDocument?
)
