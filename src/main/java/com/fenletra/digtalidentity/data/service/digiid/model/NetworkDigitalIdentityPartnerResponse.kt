package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * brandCode is nullable, so callers must handle a response that names no partner brand.
 */
data class NetworkDigitalIdentityPartnerResponse(
    @JsonFieldName("brandCode")
    val brandCode: String?
)
