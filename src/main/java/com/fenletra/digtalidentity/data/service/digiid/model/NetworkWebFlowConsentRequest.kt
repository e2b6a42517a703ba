/*
 * Gson request body that carries a session id, the approved claim names and a consent flag, with
 * JSON keys bound to the backing fields by @SerializedName.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

/**
 * The selected account and the verified extended claim details default to null, so callers may
 * leave them out.
 */
data class NetworkWebFlowConsentRequest(
    @field:SerializedName("sessionId") val sessionId: String?,
    @field:SerializedName("approvedClaims") val approvedClaims: List<String>?,
    @field:SerializedName("hasGivenConsent") val hasGivenConsent: Boolean?,
    @field:SerializedName("selectedAccount") val selectedAccount: Account? = null,
    @field:SerializedName("verifiedExtendedClaimDetails") val verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails? = null
)
