package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Every field defaults to null, so a button can be built from partial JSON.
 */
data class ActionButton(

    @field:JsonFieldName("title")
    val title: String? = null,

    @field:JsonFieldName("url")
    val url: String? = null,

    @field:JsonFieldName("analyticsTag")
    val analyticsTag: String? = null
)
