package com.fenletra.digtalidentity.data.service.kit.model

import Na.c_2

/**
 * Both fields default to null, so either key may be omitted.
 */
data class ReviewContent(
    @field:c_2("heading")
    val heading: String? = null,
    @field:c_2("description")
    val description: String? = null
)
