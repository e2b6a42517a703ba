/*
 * Gson model for business funds: two overall totals plus per-account balance and credit lists,
 * each amount nested as a Total. Several property names differ from their JSON keys, so the
 * SerializedName values decide what gets parsed.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class MyBusinessAvailableFundsResponse (

    @SerializedName("totalCurrentBalance")
    val totalCurrentBalance: Total?,

    @SerializedName("totalAvailableCredit")
    val totalAvailableCredit: Total?,

    @SerializedName("currentBalances")
    val currentAccountBalances: List<BalanceItem>?,

    @SerializedName("currentCreditsAndOverdraft")
    val currentCreditAndOverdraft: List<AvailableCreditItem>?
){
    /**
     * Per-account balance; accountBalance is filled from the JSON key "currentBalance".
     */
    data class BalanceItem(
        @SerializedName("accountNumber")
        val accountNumber: String?,

        @SerializedName("accountName")
        val accountName: String?,

        @SerializedName("currentBalance")
        val accountBalance: Total?
    )

    /**
     * Credit or overdraft line whose limit, used and left amounts are each read separately, not
     * computed from one another.
     */
    data class AvailableCreditItem(
        @SerializedName("accountNumber")
        val accountNumber: String?,

        @SerializedName("accountName")
        val accountName: String?,

        @SerializedName("accountType")
        val accountType: String?,

        @SerializedName("limit")
        val limit: Total?,

        @SerializedName("used")
        val used: Total?,

        @SerializedName("left")
        val left: Total?
    )

    /**
     * Amount is kept as a String beside its currency text, so arithmetic needs parsing first.
     */
    data class Total(
        @SerializedName("amount")
        val amount: String?,

        @SerializedName("currency")
        val currency: String?
    )

}
