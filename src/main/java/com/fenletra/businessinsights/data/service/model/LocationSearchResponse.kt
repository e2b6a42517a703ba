package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * A null list means the locations key was absent, not an empty result.
 */
data class LocationSearchResponse (

    @JsonFieldName("locations")
    val locations: List<LocationItemResponse>?
)
