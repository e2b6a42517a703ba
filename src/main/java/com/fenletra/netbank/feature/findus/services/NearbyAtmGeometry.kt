/*
 * Wraps the location object found under the JSON key "geometry" in each nearby ATM result.
 */
package com.fenletra.netbank.feature.findus.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NearbyAtmGeometry(
        @SerializedName("location")
        val location: NearbyAtmLocation
) : Serializable
