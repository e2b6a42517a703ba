package com.fenletra.netbank.feature.findus.services

import Na.c_2
import java.io.Serializable

/**
 * Wraps the location one level down to mirror the response's nesting.
 */
data class NearbyAtmGeometry(
        @c_2("location")
        val location: NearbyAtmLocation
) : Serializable
