package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Consent submission for a session; approvedClaims and hasGivenConsent are nullable, while session
 * is always required.
 */
data class NetworkUserConsentRequest(
    @JsonFieldName("session") val session: RequestSession,
    @JsonFieldName("approvedClaims") val approvedClaims: List<String>?,
    @JsonFieldName("hasGivenConsent") val hasGivenConsent: Boolean?
)
