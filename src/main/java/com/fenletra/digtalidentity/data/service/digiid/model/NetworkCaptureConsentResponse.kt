package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * Each field may be absent; statusCode is Long, so callers comparing it must use Long values.
 */
internal data class NetworkCaptureConsentResponse(
    @field:JsonFieldName("redirectTo")
    val redirectTo: String?,
    @field:JsonFieldName("errorDescription")
    val errorDescription: String?,
    @field:JsonFieldName("statusCode")
    val statusCode: Long?
)
