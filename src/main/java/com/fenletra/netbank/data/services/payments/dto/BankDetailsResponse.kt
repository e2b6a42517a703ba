/*
 * Gson model pairing a BSB with its bank name.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class BankDetailsResponse(
    @SerializedName("bsb")
    val bsb:String,
    @SerializedName("bankName")
    val bankName:String
)
