package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * The property name differs from its JSON key "additionalContextData"; rename carefully.
 */
data class Analytics(

    @field:JsonFieldName("additionalContextData")
    val contextDataList: List<ContextData>?,

    @field:JsonFieldName("milestone")
    val milestone: String?
)
