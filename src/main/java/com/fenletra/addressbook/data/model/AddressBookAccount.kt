/*
 * Describes one saved bank account payee as parsed by Gson, with each property mapped to its JSON
 * key through @SerializedName.
 */
package com.fenletra.addressbook.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must handle any value being absent.
 */
data class AddressBookAccount(
    @SerializedName("payeeId")
    val payeeId: String?,

    @SerializedName("beneficiaryId")
    val beneficiaryId: String?,

    @SerializedName("beneficiaryName")
    val beneficiaryName: String?,

    @SerializedName("bsb")
    val bsb: String?,

    @SerializedName("accountNumber")
    val accountNumber: String?,

    @SerializedName("bankName")
    val bankName: String?,

    @SerializedName("financialInstitutionType")
    val financialInstitutionType: String?
)
