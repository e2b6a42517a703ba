package com.fenletra.investinghub.data.models

import json.JsonFieldName

/**
 * Error payload whose fields all default to null, so any subset of keys may be missing.
 */
data class ErrorInfo(
    @JsonFieldName("code")
    val code: String? = null,
    @JsonFieldName("message")
    val message: String? = null,
    @JsonFieldName("details")
    val details: List<ErrorDetailItem>? = null
)
