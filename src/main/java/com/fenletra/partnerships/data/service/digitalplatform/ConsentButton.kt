package com.fenletra.partnerships.data.service.digitalplatform

import json.JsonFieldName

/**
 * Every field is nullable, so a button missing any JSON field still parses, and consumers must
 * handle nulls.
 */
data class ConsentButton(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("actionUrl") val actionUrl: String?,
    @JsonFieldName("submitType") val submitType: String?,
    @JsonFieldName("accessibilityLabel") val accessibilityLabel: String?
)
