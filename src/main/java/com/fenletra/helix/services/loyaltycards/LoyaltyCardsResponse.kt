package com.fenletra.helix.services.loyaltycards

import com.fenletra.helix.services.dto.BaseHelixDto
import com.google.gson.annotations.SerializedName

/**
 * The customer's cards (those changed since the requested time on a get) and the ids of cards
 * deleted since then.
 */
class LoyaltyCardsResponse(
    @SerializedName("membershipCards") val membershipCards: List<LoyaltyCard>?,
    @SerializedName("deletedMembershipCardIds") val deletedMembershipCardIds: List<String>?,
) : BaseHelixDto()
