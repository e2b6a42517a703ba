/*
 * Holds the title, description and button label for one manage-cards outcome, all read by Gson and
 * all nullable.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class ManageCardsOutcomeContent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("primaryButton")
    val primaryButton: String?
)
