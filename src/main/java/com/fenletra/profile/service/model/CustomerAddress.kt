package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so a JSON payload missing any key still maps; callers must check each
 * part before building an address.
 */
data class CustomerAddress(
    @JsonFieldName("countryName")
    val countryName: String?,
    @JsonFieldName("countryCode")
    val countryCode: String?,
    @JsonFieldName("line1")
    val line1: String?,
    @JsonFieldName("line2")
    val line2: String?,
    @JsonFieldName("suburb")
    val suburb: String?,
    @JsonFieldName("postCode")
    val postCode: String?,
    @JsonFieldName("region")
    val region: String?,
    @JsonFieldName("usage")
    val usage: String?,
    @JsonFieldName("ldmAddressId")
    val ldmAddressId: String?
)
