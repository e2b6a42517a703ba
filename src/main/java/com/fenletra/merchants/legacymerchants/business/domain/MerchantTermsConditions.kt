/*
 * Carries the strings and string lists that make up a terms and conditions text, including its
 * attestation parts and an attestation version.
 */
package com.fenletra.merchants.legacymerchants.business.domain

/**
 * Plain holder with no logic, so any ordering or formatting of these texts happens outside it.
 */
data class MerchantTermsConditions(
    val termsConditionsAcknowledge: String,
    val termsConditionsCancel: String,
    val termsConditionsTrailer: String,
    val termsConditionsList: List<String>,
    val termsConditionsAttestationList: List<String>,
    val termsConditionsParagraph: String,
    val termsConditionsAttestation: String,
    val termsConditionsHeader: String,
    val attestationVersion: String,
    val termsConditionsConfirm: String,
    val termsConditionsAttestationSubList: List<String>
)
