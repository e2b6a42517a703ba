package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Mutable fields defaulting to null, so an instance can be built empty and filled later.
 */
data class DividentRedirection(

    @field:JsonFieldName("title")
    var title: String? = null,

    @field:JsonFieldName("copy")
    var copy: String? = null
)
