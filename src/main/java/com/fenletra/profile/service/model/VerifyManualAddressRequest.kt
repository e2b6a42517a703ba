package com.fenletra.profile.service.model

import serialization.JsonFieldName

/**
 * Only line2 may be null. The other fields have no defaults, so every caller must supply them.
 */
data class VerifyManualAddressRequest(
    @JsonFieldName("line1") val line1: String,
    @JsonFieldName("line2") val line2: String?,
    @JsonFieldName("suburb") val suburb: String,
    @JsonFieldName("region") val region: String,
    @JsonFieldName("postCode") val postCode: String
)
