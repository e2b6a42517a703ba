/*
 * Holds one learn article's text, image and link, read by Gson and listed inside LearnInfo.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class LearnArticle(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("imageURL") val imageUrl: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
)
