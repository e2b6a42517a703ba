package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName

/**
 * Analytics parameters default to null when omitted; the target page may also be null.
 */
data class SsoJumpUrlRequest (
    @JsonFieldName("targetPageUrl" ) val targetPageUrl: String?,
    @JsonFieldName("analyticsParameters" ) val analyticsParameters: Map<String,String>? = null
)
