package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * Every field is non-null, so claims must be present as a list, possibly empty, alongside
 * reasonCode and a full session.
 */
data class NetworkConsentClaim(
    @field:JsonFieldName("claims") val claims: List<Claim>,
    @field:JsonFieldName("reasonCode") val reasonCode: String,
    @field:JsonFieldName("session") val session: Session
) {
    /**
     * validFrom and validTo stay raw strings; no date parsing or ordering check happens here.
     */
    data class Claim(
        @field:JsonFieldName("name") val name: String,
        @field:JsonFieldName("scope") val scope: String,
        @field:JsonFieldName("validFrom") val validFrom: String,
        @field:JsonFieldName("validTo") val validTo: String
    )

    /**
     * All three session identifiers are required.
     */
    data class Session(
        @field:JsonFieldName("flowId") val flowId: String,
        @field:JsonFieldName("pickupReferenceId") val pickupReferenceId: String,
        @field:JsonFieldName("sessionId") val sessionId: String
    )
}
