package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * Response holds only responseCode, which may be null.
 */
data class NetworkWebFlowConsentResponse(
    @field:JsonFieldName("responseCode") val responseCode: String?
)
