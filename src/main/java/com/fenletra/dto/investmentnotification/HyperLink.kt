package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * Every field is nullable. Callers must handle a link with no key or value.
 */
data class HyperLink(
    @field:JsonFieldName("key")
    val key: String?,
    @field:JsonFieldName("value")
    val value: String?,
    @field:JsonFieldName("analyticsTag")
    val analyticsTag: String?,
)
