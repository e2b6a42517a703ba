package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * An object class that holds shortlisted property information
 */
data class FavouritesPropertyTileResponse(
    @SerializedName("v1.0") val favouritesPropertyTileV1Response: FavouritesPropertyTileV1Response,
)
