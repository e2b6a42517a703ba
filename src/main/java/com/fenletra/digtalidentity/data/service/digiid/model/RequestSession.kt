package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Carries consentId alongside the session, flow and pickup reference identifiers; all nullable.
 */
data class RequestSession(
    @field:JsonFieldName("sessionId") val sessionId: String?,
    @field:JsonFieldName("consentId") val consentId: String?,
    @field:JsonFieldName("flowId") val flowId: String?,
    @field:JsonFieldName("pickupReferenceId") val pickupReferenceId: String?
)
