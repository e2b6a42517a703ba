/*
 * Holds the card list Gson reads from the "eligibleCards" JSON key, which is null when the key is
 * absent.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

data class EligibleCardsResponse(
    @field:SerializedName("eligibleCards") val eligibleCards: List<ClickToPayCardResponse>?
)
