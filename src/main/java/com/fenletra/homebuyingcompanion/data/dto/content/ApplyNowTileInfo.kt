/*
 * Gson fills this tile with a header plus refinance and purchase entries, which share one nested
 * shape.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ApplyNowTileInfo(
    @SerializedName("header")
    val header: String?,
    @SerializedName("refinance")
    val refinance: ApplyNowTypeInfo?,
    @SerializedName("purchase")
    val purchase: ApplyNowTypeInfo?
)
