package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so an instance can be built with any subset set; the JSON names are
 * fixed by the annotations, so renaming a property leaves the wire key unchanged.
 */
data class NetworkAccountAppFlowConsentRequest(
    @JsonFieldName("merchantName")
    val merchantName: String?,

    @JsonFieldName("purpose")
    val purpose: String?,

    @JsonFieldName("session")
    val session: Session?,

    @JsonFieldName("selectedAccount")
    val selectedAccount: Account?,

    @JsonFieldName("verifiedExtendedClaimDetails")
    val verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails?,

    @JsonFieldName("approvedClaims")
    val approvedClaims: List<String>?,

    @JsonFieldName("hasGivenConsent")
    val hasGivenConsent: Boolean?,
)
