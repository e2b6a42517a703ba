package com.fenletra.homebuyingcompanion.data.dto.insights

import json.JsonFieldName

/**
 * One matched address entry; every field is nullable, so an address may arrive with parts missing.
 */
data class Result(

    @JsonFieldName("addressLine")
    val addressLine: String?,

    @JsonFieldName("matchedAddressId")
    val matchedAddressId: String?,

    @JsonFieldName("postCode")
    val postCode: String?,

    @JsonFieldName("region")
    val region: String?,

    @JsonFieldName("suburb")
    val suburb: String?
)
