package com.fenletra.helix.services.loyaltycards

import com.google.gson.annotations.SerializedName

/**
 * Asks for the cards changed since [lastRetrievedTime] (the latest modTimestamp seen); null asks for
 * all of them.
 */
data class LoyaltyCardsGetRequest(
    @SerializedName("lastRetrievedTime") val lastRetrievedTime: String?
)
