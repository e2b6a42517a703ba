/*
 * Gson model of the enrolled cards reply; both cards and errorDetails may be null.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

data class EligibleCardsResponse(
    @SerializedName("cards")
    val cards: List<EligibleCard>?,
    @SerializedName("errorDetails")
    val errorDetails: String?,
)
