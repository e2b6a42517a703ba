/*
 * Holds the result of a user consent request: claims, merchant and session data, eligibility,
 * status, errors and flow flags.
 */
package com.fenletra.netbank.business.digitalidentity.model

/**
 * Only statusCode and isWebJourney are non-null, so readers must handle every other field being
 * absent.
 */
data class UserConsentClaims(
    val claims: ClaimsList?,
    val merchant: MerchantData?,
    val session: SessionData?,
    val isEligible: Boolean?,
    val reasonCode: String?,
    val statusCode: Long,
    val resumeURL: String?,
    val errorDescription: String?,
    val isAuthOnlyFlow: Boolean?,
    val isWebJourney: Boolean,
    val customerClaimData: CustomerClaimData?,
    val verifiedClaimData: VerifiedExtendedClaimData?
)
