package com.fenletra.netbank.feature.findus.services

import Na.c_2

/**
 * All fields are strings; location and radius must be pre-formatted before sending.
 */
internal data class NearbyOfiAtmRequest(
        @c_2("location")
        val location: String,

        @c_2("radius")
        val radius: String,

        @c_2("type")
        val type: String,

        @c_2("keyword")
        val keyword: String
)
