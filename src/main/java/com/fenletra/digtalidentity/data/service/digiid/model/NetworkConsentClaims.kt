/*
 * Gson model of a consent-claims reply that bundles nested claims, merchant and session objects
 * with eligibility, status, resume URL, error text and journey flags.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkConsentClaims(
    @field:SerializedName("claims")
    val claims: Claims?,
    @field:SerializedName("merchant")
    val merchant: Merchant?,
    @field:SerializedName("session")
    val session: Session?,
    @field:SerializedName("isEligible")
    val isEligible: Boolean?,
    @field:SerializedName("reasonCode")
    val reasonCode: String?,
    @field:SerializedName("statusCode")
    val statusCode: Long?,
    @field:SerializedName("resumeUrl")
    val resumeUrl: String?,
    @field:SerializedName("errorDescription")
    val errorDescription: String?,
    @field:SerializedName("isAuthOnlyFlow")
    val isAuthOnlyFlow: Boolean?,
    @field:SerializedName("isWebJourney")
    val isWebJourney: Boolean?,
    @field:SerializedName("customerClaimData")
    val customerClaimData: NetworkCustomerClaimData?,
    @field:SerializedName("verifiedExtendedClaimDetails")
    val verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails
)
