/*
 * Describes how a nudge tile is dismissed: its reappear delay, an interaction key and optional
 * confirmation content.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class HomeInNudgeTileDismissAction(
    @SerializedName("daysToReappear")
    val daysToReappear: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("confirmation")
    val confirmation: HomeInNudgeTileConfirmation?
)
