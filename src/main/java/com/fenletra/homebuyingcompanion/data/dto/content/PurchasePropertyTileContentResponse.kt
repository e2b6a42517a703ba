/*
 * A middle wrapper that holds the tile under the JSON key "purchasePropertyTile", which may be
 * null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PurchasePropertyTileContentResponse(
    @SerializedName("purchasePropertyTile")
    val purchasePropertyTile: PurchasePropertyTile?
)
