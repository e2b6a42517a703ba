package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * Both fields are nullable and arrive as plain strings from the response.
 */
data class VerifiedExtendedClaimDetails(
    @c_2("trustFramework") val trustFramework: String?,
    @c_2("verifiedExtendedClaims") val verifiedExtendedClaims:String?
)
