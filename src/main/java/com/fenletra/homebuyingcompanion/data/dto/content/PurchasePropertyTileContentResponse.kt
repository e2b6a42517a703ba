package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Wraps an optional tile, so a present wrapper may still hold no tile.
 */
data class PurchasePropertyTileContentResponse(
    @JsonFieldName("purchasePropertyTile")
    val purchasePropertyTile: PurchasePropertyTile?
)
