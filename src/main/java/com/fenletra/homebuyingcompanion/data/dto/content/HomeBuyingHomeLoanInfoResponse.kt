/*
 * Maps the home-loan info JSON into nullable fields; daysToExpiration stays text, and the key
 * transitionalStageContent fills transitionalStage.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys parse without error.
 */
data class HomeBuyingHomeLoanInfoResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("refiTitle")
    val refiTitle: String?,
    @SerializedName("daysToExpiration")
    val daysToExpiration: String?,
    @SerializedName("moreCTA")
    val moreCTA: ViewLetterCTA?,
    @SerializedName("status")
    val status: List<Status>?,
    @SerializedName("transitionalStageContent")
    val transitionalStage: TransitionalStage?
)
