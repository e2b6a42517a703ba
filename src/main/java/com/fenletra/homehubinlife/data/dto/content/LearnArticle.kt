package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * The JSON key is "imageURL" while the property is imageUrl, so renaming must keep the annotation.
 */
data class LearnArticle(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("description") val description: String?,
    @field:JsonFieldName("imageURL") val imageUrl: String?,
    @field:JsonFieldName("url") val url: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
)
