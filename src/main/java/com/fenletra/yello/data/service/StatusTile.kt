/*
 * Gson model of a status tile with icon URLs for light and dark themes; every field is nullable,
 * so absent JSON keys arrive as null.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class StatusTile(
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("iconDarkUrl")
    val iconDarkUrl: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("disclosure")
    val disclosure: String?
)
