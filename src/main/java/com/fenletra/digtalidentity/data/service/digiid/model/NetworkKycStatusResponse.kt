package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * status stays a raw nullable string; any mapping to known states happens elsewhere.
 */
data class NetworkKycStatusResponse(
    @JsonFieldName("status")
    val status: String?
)
