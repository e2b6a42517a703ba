package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * Identified and verified claims arrive as separate lists; either may be null.
 */
data class Claims(
    @field:c_2("identifiedClaims")
    val identifiedClaims: List<String>?,
    @field:c_2("verifiedClaims")
    val verifiedClaims: List<String>?
)
