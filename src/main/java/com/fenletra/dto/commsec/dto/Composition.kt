package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Percentage is kept as a String exactly as received, so any numeric use must parse it.
 */
data class Composition(
    @field:c_2("companyName")
    val companyName: String?,
    @field:c_2("percentage")
    val percentage: String?,
)
