package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Each part defaults to null, so an address can be built with only some of them.
 */
data class ManualAddressDetail(
    @JsonFieldName("details")
    val details: VerifyAddressDetail? = null,
    @JsonFieldName("identifiers")
    val identifiers: Identifiers? = null,
    @JsonFieldName("geoCoordinates")
    val geoCoordinates: GeoCoordinates? = null,
    @JsonFieldName("validationStatus")
    val validationStatus: ValidationStatus? = null
)
