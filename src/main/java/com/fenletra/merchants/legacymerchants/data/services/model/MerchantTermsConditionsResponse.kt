/*
 * Gson-mapped reply carrying the text of a merchant terms-and-conditions screen: header,
 * paragraph, list entries, attestation texts, acknowledge, confirm, cancel and trailer strings,
 * plus an attestation version.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key missing from the JSON stays null and callers must check each
 * one, lists included; the key termsConditionsAck fills termsConditionsAcknowledge.
 */
data class MerchantTermsConditionsResponse(
    @SerializedName("termsConditionsAck")
    val termsConditionsAcknowledge: String?,
    @SerializedName("termsConditionsCancel")
    val termsConditionsCancel: String?,
    @SerializedName("termsConditionsTrailer")
    val termsConditionsTrailer: String?,
    @SerializedName("termsConditionsList")
    val termsConditionsList: List<String>?,
    @SerializedName("termsConditionsAttestationList")
    val termsConditionsAttestationList: List<String>?,
    @SerializedName("termsConditionsParagraph")
    val termsConditionsParagraph: String?,
    @SerializedName("termsConditionsAttestation")
    val termsConditionsAttestation: String?,
    @SerializedName("termsConditionsHeader")
    val termsConditionsHeader: String?,
    @SerializedName("attestationVersion")
    val attestationVersion: String?,
    @SerializedName("termsConditionsConfirm")
    val termsConditionsConfirm: String?,
    @SerializedName("termsConditionsAttestationSubList")
    val termsConditionsAttestationSubList: List<String>?
)
