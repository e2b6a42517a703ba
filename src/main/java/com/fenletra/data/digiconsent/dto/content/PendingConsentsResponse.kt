package com.fenletra.data.digiconsent.dto.content

import json.JsonFieldName

/**
 * The JSON key is "consentProcess"; the list itself may be null rather than empty.
 */
data class PendingConsentsResponse(
    @field:JsonFieldName("consentProcess")
    val pendingConsent: List<PendingConsent>?,
)
