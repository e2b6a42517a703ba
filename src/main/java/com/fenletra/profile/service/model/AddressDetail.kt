package com.fenletra.profile.service.model

import serialization.JsonFieldName

/**
 * Every field defaults to null, so a partial address can be built or read with any subset of
 * values present.
 */
data class AddressDetail(
    @field:JsonFieldName("matchedAddressId")
    val matchedAddressId: String? = null,
    @field:JsonFieldName("addressLine")
    val addressLine: String? = null,
    @field:JsonFieldName("suburb")
    val suburb: String? = null,
    @field:JsonFieldName("region")
    val region: String? = null,
    @field:JsonFieldName("postcode")
    val postcode: String? = null
)
