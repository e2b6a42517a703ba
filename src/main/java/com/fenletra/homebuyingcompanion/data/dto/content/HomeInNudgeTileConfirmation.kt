/*
 * Carries the title and three call-to-action buttons (remind later, delete, cancel) shown when a
 * nudge tile is dismissed.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class HomeInNudgeTileConfirmation(
    @SerializedName("title")
    val title: String?,
    @SerializedName("remindMeLaterCTA")
    val remindMeLaterCta: Cta?,
    @SerializedName("deleteCTA")
    val deleteCta: Cta?,
    @SerializedName("cancelCTA")
    val cancelCta: Cta?
)
