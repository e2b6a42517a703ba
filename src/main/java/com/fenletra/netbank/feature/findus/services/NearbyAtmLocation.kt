package com.fenletra.netbank.feature.findus.services

import Na.c_2
import java.io.Serializable

/**
 * Coordinates in degrees; Serializable so the object can travel in a Bundle.
 */
data class NearbyAtmLocation(
        @c_2("lat")
        val lat: Double,
        @c_2("lng")
        val lng: Double
) : Serializable
