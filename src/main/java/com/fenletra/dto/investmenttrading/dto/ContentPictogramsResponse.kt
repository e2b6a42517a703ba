package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors defaults to null. contentDocument has no default, so callers must pass it, null or not.
 */
data class ContentPictogramsResponse(
                                     @JsonFieldName("Errors") val errors: List<CQ5Error>? = null,
                                     @JsonFieldName("ContentDocument") val contentDocument: PictogramsContentDocument?)
