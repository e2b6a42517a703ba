package com.fenletra.profile.service.model

import serialization.JsonFieldName

/**
 * Details are typed as ManualAddressDetail rather than VerifyAddressDetail; both fields may be
 * null.
 */
data class VerifyAddressResponse(
    @JsonFieldName("status") val status: String? = null,
    @JsonFieldName("details") val details: ManualAddressDetail? = null
)
