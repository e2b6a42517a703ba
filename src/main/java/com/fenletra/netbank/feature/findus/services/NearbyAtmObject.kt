package com.fenletra.netbank.feature.findus.services

import Na.c_2
import java.io.Serializable

/**
 * One result entry; every field is non-null, so a missing key in the response fails parsing.
 */
data class NearbyAtmObject(
        @c_2("geometry")
        val geometry: NearbyAtmGeometry,
        @c_2("id")
        val id: String,
        @c_2("name")
        val name: String,
        @c_2("placeId")
        val placeId: String,
        @c_2("vicinity")
        val vicinity: String
) : Serializable
