package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Non-nullable inner "purchasePropertyTile" object is required, unlike the tile itself.
 */
data class PurchasePropertyTileV1Response(
    @JsonFieldName("purchasePropertyTile")
    val purchasePropertyTileContentResponse: PurchasePropertyTileContentResponse
)
