package com.fenletra.helix.services.loyaltycards

import json.JsonFieldName

import java.io.Serializable

/**
 * Loyalty Card object which holds list of Loyalty cards
 */
data class LoyaltyCardsContent(
    @JsonFieldName("MembershipCards") val membershipCards: List<LoyaltyCardDetails>
) : Serializable
