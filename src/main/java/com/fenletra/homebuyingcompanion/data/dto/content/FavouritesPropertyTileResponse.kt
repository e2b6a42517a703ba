package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * An object class that holds shortlisted property information
 */
data class FavouritesPropertyTileResponse(
    @JsonFieldName("v1.0") val favouritesPropertyTileV1Response: FavouritesPropertyTileV1Response,
)
