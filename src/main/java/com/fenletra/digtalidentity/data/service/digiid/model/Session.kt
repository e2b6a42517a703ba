package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Session identifiers without a consentId; every field may be null.
 */
data class Session(
    @field:JsonFieldName("sessionId") val sessionId: String?,
    @field:JsonFieldName("flowId") val flowId: String?,
    @field:JsonFieldName("pickupReferenceId") val pickupReferenceId: String?
)
