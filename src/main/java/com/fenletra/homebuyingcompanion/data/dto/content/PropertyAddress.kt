package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Every part, including postcode, is a nullable string, so leading zeros survive and absent parts
 * stay null.
 */
data class PropertyAddress(
    @JsonFieldName("unitNumber")
    val unitNumber: String?,
    @JsonFieldName("streetNumber")
    val streetNumber: String?,
    @JsonFieldName("streetAddress")
    val streetAddress: String?,
    @JsonFieldName("suburb")
    val suburb: String?,
    @JsonFieldName("postcode")
    val postcode: String?,
    @JsonFieldName("state")
    val state: String?,
)
