package com.fenletra.netbank.feature.findus.services

import Na.c_2

/**
 * results and error_message may be absent, so callers must check status and null before using
 * nearbyAtms.
 */
internal data class NearbyAtmsResponse(
        @c_2("results")
        val nearbyAtms: List<NearbyAtmObject>?,
        @c_2("status")
        val status: String,
        @c_2("error_message")
        val errorMessage: String?
)
