/*
 * A titled group of learn articles, where the list itself may be null.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class LearnInfo(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("articles") val articles: List<LearnArticle>?,
)
