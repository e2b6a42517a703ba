package com.fenletra.helix.services.loyaltycards

import json.JsonFieldName

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Loyalty Card Content Response
 */
data class LoyaltyCardsContentResponse(
    @JsonFieldName("Errors") val errors: List<CQ5Error>? = null,
    @JsonFieldName("ContentDocument") val contentDocument: LoyaltyCardsContent?
)
