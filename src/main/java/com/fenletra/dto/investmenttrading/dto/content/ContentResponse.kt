package com.fenletra.dto.investmenttrading.dto.content

import json.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Content is nested three map levels deep before reaching values of any type; errors defaults to
 * null when absent.
 */
data class ContentResponse(
        @field:JsonFieldName("Errors")
        val errors: List<CQ5Error>? = null,

        @field:JsonFieldName("ContentDocument")
        val contentDocument: Map<String, Map<String, Map<String, Any>>>?
)
