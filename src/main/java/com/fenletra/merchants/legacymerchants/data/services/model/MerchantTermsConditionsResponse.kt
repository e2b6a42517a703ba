package com.fenletra.merchants.legacymerchants.data.services.model

import Na.c_2

/**
 * Response body for the merchant terms and conditions screen. Every field is nullable, so a key
 * missing from the payload leaves that field null and each consumer must handle the absent text or
 * list itself. Property names differ from the wire keys, for example termsConditionsAcknowledge
 * maps from termsConditionsAck.
 */
data class MerchantTermsConditionsResponse(
    @c_2("termsConditionsAck")
    val termsConditionsAcknowledge: String?,
    @c_2("termsConditionsCancel")
    val termsConditionsCancel: String?,
    @c_2("termsConditionsTrailer")
    val termsConditionsTrailer: String?,
    @c_2("termsConditionsList")
    val termsConditionsList: List<String>?,
    @c_2("termsConditionsAttestationList")
    val termsConditionsAttestationList: List<String>?,
    @c_2("termsConditionsParagraph")
    val termsConditionsParagraph: String?,
    @c_2("termsConditionsAttestation")
    val termsConditionsAttestation: String?,
    @c_2("termsConditionsHeader")
    val termsConditionsHeader: String?,
    @c_2("attestationVersion")
    val attestationVersion: String?,
    @c_2("termsConditionsConfirm")
    val termsConditionsConfirm: String?,
    @c_2("termsConditionsAttestationSubList")
    val termsConditionsAttestationSubList: List<String>?
)
