package com.fenletra.netbank.feature.homeinsurancehub.model

import Na.c_2
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle; claims may be null, which callers must
 * treat separately from an empty list.
 */
data class ClaimsTrackerDetails(
    @c_2("claimsTrackerInfoURL")
    val claimsTrackerInfoUrl: String? = null,
    @c_2("claimsTrackerURL")
    val claimsTrackerUrl: String? = null,
    @c_2("incidentDateTitle")
    val incidentDateTitle: String? = null,
    @c_2("claimNumberTitle")
    val claimNumberTitle: String? = null,
    @c_2("claims")
    val claims: List<Claim>? = null
): Serializable {}
