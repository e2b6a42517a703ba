package com.fenletra.profile.service.model

import serialization.JsonFieldName

/**
 * All fields default to null, so a payload missing any key still deserializes. isPostalAddress is
 * tri-state: null means the flag was not sent, not that it is false.
 */
data class VerifyAddressDetail(
    @JsonFieldName("line1") val line1: String? = null,
    @JsonFieldName("line2") val line2: String? = null,
    @JsonFieldName("suburb") val suburb: String? = null,
    @JsonFieldName("region") val region: String? = null,
    @JsonFieldName("postCode") val postCode: String? = null,
    @JsonFieldName("countryCode") val countryCode: String? = null,
    @JsonFieldName("addressType") val addressType: String? = null,
    @JsonFieldName("isPostalAddress") val isPostalAddress: Boolean? = null
)
