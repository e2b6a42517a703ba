/*
 * Wraps the "locations" JSON array; the list itself may be null.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class LocationSearchResponse (

    @SerializedName("locations")
    val locations: List<LocationItemResponse>?
)
