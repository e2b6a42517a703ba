package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Non-nullable, so the "shortlistedPropertyTile" key must be present.
 */
data class FavouritesPropertyTileV1Response(
    @JsonFieldName("shortlistedPropertyTile") val shortlistedPropertyContentResponse: ShortlistedPropertyContentResponse,
)
