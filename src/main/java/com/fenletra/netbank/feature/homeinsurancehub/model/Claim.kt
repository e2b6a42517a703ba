package com.fenletra.netbank.feature.homeinsurancehub.model

import Na.c_2
import java.io.Serializable

/**
 * Every field defaults, so a payload missing any key still deserialises; suppressionIndicator
 * falls back to false rather than null.
 */
data class Claim(
    @c_2("claimDescription")
    val claimDescription: String? = null,
    @c_2("incidentDate")
    val incidentDate: String? = null,
    @c_2("claimNumber")
    val claimNumber: String? = null,
    @c_2("suppressionIndicator")
    val suppressionIndicator: Boolean = false,
    @c_2("claimFinalisedDate")
    val claimFinalisedDate: String? = null
): Serializable {}
