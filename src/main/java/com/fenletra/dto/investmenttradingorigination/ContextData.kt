package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Key/value pair. The key is read from the JSON field "contextDataKey", not "key".
 */
data class ContextData(

    @field:JsonFieldName("contextDataKey")
    val key: String?,

    @field:JsonFieldName("value")
    val value: String?
)
