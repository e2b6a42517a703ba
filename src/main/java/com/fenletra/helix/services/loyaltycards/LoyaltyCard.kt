package com.fenletra.helix.services.loyaltycards

import json.JsonFieldName

/**
 * Loyalty Card object which holds the JSON fields of a loyalty card.
 */
data class LoyaltyCard(
    @JsonFieldName("membershipCardId") val membershipCardId: Long? = null,
    @JsonFieldName("membershipCardType") val membershipCardType: String? = null,
    @JsonFieldName("cardName") val cardName: String? = null,
    @JsonFieldName("codeFormat") val codeFormat: String? = null,
    @JsonFieldName("codeValue") val codeValue: String? = null,
    @JsonFieldName("nativeCorrelationId") val nativeCorrelationId: String? = null,
    @JsonFieldName("modTimestamp") val modTimestamp: String? = null,
    @JsonFieldName("cardHolder") val cardHolder: String? = null,
    @JsonFieldName("membershipNumber") val membershipNumber: String? = null,
    @JsonFieldName("issueNumber") val issueNumber: String? = null,
    @JsonFieldName("memberSince") val memberSince: String? = null,
    @JsonFieldName("expiryDate") val expiryDate: String? = null,
    @JsonFieldName("notes") val notes: String? = null
)
