/*
 * Gson-bound fee entry naming the charged account and its amount. The amount is parsed as a
 * Double, and every field is nullable when its key is missing.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class Fee(
    @SerializedName("accountGroup")
    val accountGroup: String?,
    @SerializedName("accountName")
    val accountName: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?
)
