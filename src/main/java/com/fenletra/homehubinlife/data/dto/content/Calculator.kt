/*
 * Gson maps one calculator entry: a title, a URL and an interaction key, each null when missing.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class Calculator(
    @SerializedName("title")
    val title: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("interactionKey")
    val interactionKey: String?
)
