package com.fenletra.merchants.merchantfacility.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * [AccountData] represents a bank account container for information of a merchant facility.
 *
 * @param bsb The identifier for the bank branch in Australia.
 * @param accountNumber The bank account number identifier.
 */
data class AccountData(
    @SerializedName("bsb") val bsb: String,
    @SerializedName("accountNumber") val accountNumber: String,
)
