/*
 * The root of the tile response; "v1.0" is not a valid Kotlin name, so SerializedName maps it.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PurchasePropertyTileResponse(
    @SerializedName("v1.0")
    val purchasePropertyTileV1Response: PurchasePropertyTileV1Response
)
