/*
 * Gson model of a coordinate pair, with latitude and longitude as doubles.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class LocationRequest(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double

)
