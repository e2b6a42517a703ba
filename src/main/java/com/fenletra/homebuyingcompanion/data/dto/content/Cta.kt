/*
 * Gson model of one call-to-action read from content JSON; every field is nullable, so absent keys
 * deserialize to null instead of failing.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class Cta(
    @SerializedName("text")
    val text: String?,

    @SerializedName("subText")
    val subText: String?,

    @SerializedName("interactionKey")
    val interactionKey: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("accessibilityText")
    val accessibilityText: String?
)
