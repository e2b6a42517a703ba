/*
 * Gson-parsed link button with a title, target URL and interaction key; any missing key stays
 * null.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class EverydayOffsetLinkCta(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?
)
