package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Articles may be null as well as empty; treat both as nothing to show.
 */
data class LearnInfo(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("articles") val articles: List<LearnArticle>?,
)
