package com.fenletra.helix.services.loyaltycards

import json.JsonFieldName

/**
 * This class represents an object which holds data required to delete loyalty cards.
 */
data class LoyaltyCardsDeleteRequest(
    @JsonFieldName("membershipCardIds") val loyaltyCardIds: List<Long>
)
