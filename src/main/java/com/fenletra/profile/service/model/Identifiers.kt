package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Every identifier defaults to null, so an empty instance carries no address identifiers.
 */
data class Identifiers(
    @JsonFieldName("ldmAddressId")
    val ldmAddressId: String? = null,
    @JsonFieldName("deliveryPointId")
    val deliveryPointId: Int? = null,
    @JsonFieldName("geoCodedNationalAddressFileId")
    val geoCodedNationalAddressFileId: Int? = null
)
