package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * The JSON key page_title maps to pageTitle; renaming the property leaves the key unchanged.
 */
data class MyBusinessTermsConditionsResponse(
    @JsonFieldName("page_title")
    val pageTitle: String?,
    @JsonFieldName("content")
    val content: String?,
)
