/*
 * Gson-parsed action with a label, URL and interaction key, carried as the action of the
 * explore-further HTML content.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class ExploreFurtherActionContentResponse(
    @SerializedName("label")
    val label: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
)
