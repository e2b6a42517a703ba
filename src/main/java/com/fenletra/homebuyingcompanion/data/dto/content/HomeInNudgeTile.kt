/*
 * Holds the content of a nudge tile, read from JSON by Gson: text, a close-button key, a link call
 * to action and dismiss settings.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must null-check each one.
 */
data class HomeInNudgeTile(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("closeButtonInteractionKey")
    val closeButtonInteractionKey: String?,
    @SerializedName("linkCTA")
    val linkCta: Cta?,
    @SerializedName("dismissAction")
    val dismissAction: HomeInNudgeTileDismissAction?
)
