/*
 * Holds one latitude and longitude pair, which Gson reads from the JSON keys "lat" and "lng".
 */
package com.fenletra.netbank.feature.findus.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NearbyAtmLocation(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
) : Serializable
