/*
 * Top-level wrapper whose single JSON key "shortlistedPropertyTile" holds the tile content, or
 * null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class ShortlistedPropertyContentResponse(
    @SerializedName("shortlistedPropertyTile")
    val shortlistedPropertyTile: ShortlistedPropertyContent?
)
