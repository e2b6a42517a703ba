package com.fenletra.partnerships.data.service.digitalplatform

import json.JsonFieldName

/**
 * consentId is nullable, so a response without it still parses, and callers must check it before
 * use.
 */
data class ConsentResponse(
    @JsonFieldName("consentId") val consentId: String?
)
