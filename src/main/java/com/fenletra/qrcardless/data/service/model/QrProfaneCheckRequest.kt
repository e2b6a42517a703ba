/*
 * Gson request body carrying beneficiary details and a required description for a profanity check,
 * plus whether the beneficiary should also be saved to the address book.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

@Suppress("detekt.LongParameterList")
data class QrProfaneCheckRequest(

    @SerializedName("beneficiaryName")
    val beneficiaryName: String?,

    @SerializedName("accountNumber")
    val accountNumber: String?,

    @SerializedName("bsb")
    val bsb: String?,

    @SerializedName("description")
    val description: String,

    @SerializedName("isSaveToAddressBook")
    val isSaveToAddressBook: Boolean
)
