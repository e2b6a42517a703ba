package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

/**
 * Key-value pair; both sides nullable, so either may be absent in JSON.
 */
data class Extension(
    @JsonFieldName("key")
    val key: String?,
    @JsonFieldName("value")
    val value: String?
)
