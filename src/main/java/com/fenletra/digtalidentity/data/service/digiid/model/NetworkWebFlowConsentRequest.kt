package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Request body for the web flow consent call; selectedAccount and verifiedExtendedClaimDetails
 * default to null so callers may omit them.
 */
data class NetworkWebFlowConsentRequest(
    @field:JsonFieldName("sessionId") val sessionId: String?,
    @field:JsonFieldName("approvedClaims") val approvedClaims: List<String>?,
    @field:JsonFieldName("hasGivenConsent") val hasGivenConsent: Boolean?,
    @field:JsonFieldName("selectedAccount") val selectedAccount: Account? = null,
    @field:JsonFieldName("verifiedExtendedClaimDetails") val verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails? = null
)
