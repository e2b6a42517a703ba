package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * Only verifiedExtendedClaimDetails is non-nullable, so it is the one field callers can use
 * without a null check; every other field, including isEligible, may be null and needs a fallback.
 */
internal data class NetworkConsentClaims(
    @field:JsonFieldName("claims")
    val claims: Claims?,
    @field:JsonFieldName("merchant")
    val merchant: Merchant?,
    @field:JsonFieldName("session")
    val session: Session?,
    @field:JsonFieldName("isEligible")
    val isEligible: Boolean?,
    @field:JsonFieldName("reasonCode")
    val reasonCode: String?,
    @field:JsonFieldName("statusCode")
    val statusCode: Long?,
    @field:JsonFieldName("resumeUrl")
    val resumeUrl: String?,
    @field:JsonFieldName("errorDescription")
    val errorDescription: String?,
    @field:JsonFieldName("isAuthOnlyFlow")
    val isAuthOnlyFlow: Boolean?,
    @field:JsonFieldName("isWebJourney")
    val isWebJourney: Boolean?,
    @field:JsonFieldName("customerClaimData")
    val customerClaimData: NetworkCustomerClaimData?,
    @field:JsonFieldName("verifiedExtendedClaimDetails")
    val verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails
)
