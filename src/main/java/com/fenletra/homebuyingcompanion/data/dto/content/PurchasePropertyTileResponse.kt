package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Maps the "v1.0" key; non-nullable, so this version object is required.
 */
data class PurchasePropertyTileResponse(
    @JsonFieldName("v1.0")
    val purchasePropertyTileV1Response: PurchasePropertyTileV1Response
)
