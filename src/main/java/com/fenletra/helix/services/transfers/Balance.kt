/*
 * Gson maps an account's balance, keyed by accountId with BSB and account number, and BigDecimal
 * keeps the amounts exact in decimal.
 */
package com.fenletra.helix.services.transfers

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Balance(
    @SerializedName("accountId")
    val accountId: Int,
    @SerializedName("bsb")
    val bsb: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("balance")
    val balance: BigDecimal,
    @SerializedName("availableBalance")
    val availableBalance: BigDecimal
)
