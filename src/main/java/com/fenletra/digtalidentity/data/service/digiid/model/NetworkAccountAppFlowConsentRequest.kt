/*
 * Models, for Gson, the consent sent in an account-sharing app flow: who asks and why, which
 * account and claims the user approved, and whether consent was given.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so callers must pass each one, null included.
 */
data class NetworkAccountAppFlowConsentRequest(
    @SerializedName("merchantName")
    val merchantName: String?,

    @SerializedName("purpose")
    val purpose: String?,

    @SerializedName("session")
    val session: Session?,

    @SerializedName("selectedAccount")
    val selectedAccount: Account?,

    @SerializedName("verifiedExtendedClaimDetails")
    val verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails?,

    @SerializedName("approvedClaims")
    val approvedClaims: List<String>?,

    @SerializedName("hasGivenConsent")
    val hasGivenConsent: Boolean?,
)
