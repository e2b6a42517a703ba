package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Unlike the sibling pairs, these fields are var, so they can be reassigned after parsing.
 */
data class RatingResponse(
    @c_2("key")
    var key: String?,
    @c_2("value")
    var value: String?
)
