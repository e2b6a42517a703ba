package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * All fields are nullable; callers must handle a body with no text or points.
 */
data class Body(

    @field:JsonFieldName("text")
    val text: String?,

    @field:JsonFieldName("points")
    val points: List<String>?,

    @field:JsonFieldName("style")
    val style: String?
)
