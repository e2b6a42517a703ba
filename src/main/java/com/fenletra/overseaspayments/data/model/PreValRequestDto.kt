/*
 * Request body that Gson serialises to pre-validate a beneficiary.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties go out under their own names; countryToCode goes out as countryTo and
 * isIBANValue as IBAN. Only the country and first and last names are non-null.
 */
data class PreValRequestDto(
    @SerializedName("countryTo") val countryToCode: String,
    val beneFirstName: String,
    val beneLastName: String,
    val bankId: String?,
    val bankAccountType: String?,
    val payoutPartnerId: String?,
    @SerializedName("IBAN") val isIBANValue: Boolean?,
    val accountNumber: String?,
    val mobileNumber: String?,
    val beneMiddleName: String?,
    val deliveryMethodId: Int?
)
