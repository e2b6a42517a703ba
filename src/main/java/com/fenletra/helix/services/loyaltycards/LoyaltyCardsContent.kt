package com.fenletra.helix.services.loyaltycards

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Loyalty Card object which holds list of Loyalty cards
 */
data class LoyaltyCardsContent(
    @SerializedName("MembershipCards") val membershipCards: List<LoyaltyCardDetails>
) : Serializable
