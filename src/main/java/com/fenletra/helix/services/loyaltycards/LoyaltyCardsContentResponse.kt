package com.fenletra.helix.services.loyaltycards

import com.google.gson.annotations.SerializedName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Loyalty Card Content Response
 */
data class LoyaltyCardsContentResponse(
    @SerializedName("Errors") val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument") val contentDocument: LoyaltyCardsContent?
)
