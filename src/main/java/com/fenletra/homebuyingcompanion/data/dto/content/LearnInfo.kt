package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Every field is nullable, so an absent key leaves it null.
 */
data class LearnInfo(

    @JsonFieldName("description")
    val description: String?,

    @JsonFieldName("primaryCTA")
    val primaryCta: Cta?,

    @JsonFieldName("title")
    val title: String?,
)
