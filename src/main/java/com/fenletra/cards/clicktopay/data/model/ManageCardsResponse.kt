/*
 * Carries the request status string that Gson reads from a manage-cards reply.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class ManageCardsResponse(
    @SerializedName("requestStatus") val requestStatus: String?
)
