package com.fenletra.helix.services.loyaltycards

import com.google.gson.annotations.SerializedName

/**
 * This class represents an object which holds data required to delete loyalty cards.
 */
data class LoyaltyCardsDeleteRequest(
    @SerializedName("membershipCardIds") val loyaltyCardIds: List<Long>
)
