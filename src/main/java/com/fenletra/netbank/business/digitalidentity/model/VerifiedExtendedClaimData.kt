/*
 * Pairs an optional trust framework with optional verified extended claims text.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class VerifiedExtendedClaimData(
    val trustFramework: String?,
    val verifiedExtendedClaims: String?,
)
