/*
 * Holds the hub's heading and its tab labels; Gson leaves either null when the payload omits it.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class HomeHubInfoResponse(
    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("tabTitles")
    val tabTitles: List<String>?
)
