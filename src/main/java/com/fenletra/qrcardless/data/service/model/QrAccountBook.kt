/*
 * Holds one address-book entry that Gson maps from JSON, with each property bound to its
 * same-named key through its backing field.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Only productType, payeeId and companyCode are declared nullable; every other field is a non-null
 * String.
 */
data class QrAccountBook(
    @field:SerializedName("beneficiaryId")
    val beneficiaryId: String,
    @field:SerializedName("beneficiaryName")
    val beneficiaryName: String,
    @field:SerializedName("bsb")
    val bsb: String,
    @field:SerializedName("accountNumber")
    val accountNumber: String,
    @field:SerializedName("productType")
    val productType: String?,
    @field:SerializedName("financialInstitutionType")
    val financialInstitutionType: String,
    @field:SerializedName("contactType")
    val contactType: String,
    @field:SerializedName("payeeId")
    val payeeId: String?,
    @field:SerializedName("companyCode")
    val companyCode: String?
)
