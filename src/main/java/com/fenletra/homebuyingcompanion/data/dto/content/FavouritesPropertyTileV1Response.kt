/*
 * Gson-mapped wrapper that exposes the JSON key shortlistedPropertyTile under a different Kotlin
 * property name.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class FavouritesPropertyTileV1Response(
    @SerializedName("shortlistedPropertyTile") val shortlistedPropertyContentResponse: ShortlistedPropertyContentResponse,
)
