/*
 * Gson-mapped call-to-action from content JSON; every field is nullable, so any key missing from
 * the payload stays null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ViewLetterCTA(
    @SerializedName("text")
    val text: String?,
    @SerializedName("accessibilityText")
    val accessibilityText: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("url")
    val url: String?
)
