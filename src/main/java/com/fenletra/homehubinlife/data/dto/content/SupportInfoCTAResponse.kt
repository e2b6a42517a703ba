/*
 * Gson target for a call-to-action with a title, a URL and an interaction key, used by both the
 * risk support and support info responses.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class SupportInfoCTAResponse(
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
)
