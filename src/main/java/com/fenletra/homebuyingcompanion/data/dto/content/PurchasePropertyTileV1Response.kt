/*
 * Maps "purchasePropertyTile" to the inner wrapper, so the tile sits at
 * v1.0.purchasePropertyTile.purchasePropertyTile.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PurchasePropertyTileV1Response(
    @SerializedName("purchasePropertyTile")
    val purchasePropertyTileContentResponse: PurchasePropertyTileContentResponse
)
