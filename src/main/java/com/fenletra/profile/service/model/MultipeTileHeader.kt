/*
 * Gson model for one section of a multiple-tile page: its title and analytics tag, plus an ordered
 * list of tile items.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class MultipeTileHeader(
    @field:SerializedName("pageTitle")
    val pageTitle: String?,
    @field:SerializedName("pageLoadAnalyticsTag")
    val pageLoadAnalyticsTag: String?,
    @field:SerializedName("tag")
    val tag: String?,
    @field:SerializedName("content")
    val content: List<MultipeTileItem>?,
)
