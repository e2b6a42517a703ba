package com.fenletra.helix.services.loyaltycards

import com.google.gson.annotations.SerializedName

/**
 * The cards to create or update.
 */
data class LoyaltyCardsRequest(
    @SerializedName("membershipCards") val membershipCards: List<LoyaltyCard>
)
