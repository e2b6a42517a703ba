package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Property name maps to JSON key "address"; renaming the Kotlin property leaves the wire key
 * unchanged.
 */
data class PurchasePropertyContentResponse(
    @JsonFieldName("imageUrls")
    val imageUrls: List<String>?,

    @JsonFieldName("address")
    val propertyAddress: PropertyAddress?,

    @JsonFieldName("settlement")
    val settlement: Settlement?,

    @JsonFieldName("propertySearchKey")
    val propertySearchKey: String?
)
