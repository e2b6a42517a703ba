package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * Error payload; code, message and details list may each be null.
 */
data class DomainError(

    @JsonFieldName("code")
    val code: String?,

    @JsonFieldName("message")
    val message: String?,

    @JsonFieldName("details")
    val details: List<String>?
)
