/*
 * Bundles the nullable claim, merchant, session and customer parts of one account-sharing request
 * into a single value.
 */
package com.fenletra.netbank.business.digitalidentity.model

/**
 * isWebJourney is the only non-nullable field and has no default, so callers must always supply
 * it.
 */
data class AccountSharingClaims(
    val claims: ClaimsList?,
    val merchant: MerchantData?,
    val session: SessionData?,
    val resumeURL: String?,
    val customerClaimData: CustomerClaimData?,
    val verifiedClaimData: VerifiedExtendedClaimData?,
    val isWebJourney: Boolean
)
