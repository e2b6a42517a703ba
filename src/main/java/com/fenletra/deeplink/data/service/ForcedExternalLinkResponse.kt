package com.fenletra.deeplink.data.service

import json.JsonFieldName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors and content are both nullable, so callers must handle either being absent.
 */
data class ForcedExternalLinkResponse(

    @JsonFieldName("Errors")
    val errors: List<CQ5Error>? = null,

    @JsonFieldName("ContentDocument")
    val forcedExternalLinkContent: ForcedExternalLinkContent?

)
