/*
 * One detail entry read by Gson: a title and an icon given by a light URL, a dark URL and a name.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class NoPropertiesDetails(
    @SerializedName("title")
    val title: String?,
    @SerializedName("iconURL")
    val iconUrl: String?,
    @SerializedName("darkIconURL")
    val darkIconUrl: String?,
    @SerializedName("iconName")
    val iconName: String?,
)
