package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Kotlin names differ from JSON keys here; currentBalances maps to currentAccountBalances, so
 * renaming must keep the annotation.
 */
data class MyBusinessAvailableFundsResponse (

    @JsonFieldName("totalCurrentBalance")
    val totalCurrentBalance: Total?,

    @JsonFieldName("totalAvailableCredit")
    val totalAvailableCredit: Total?,

    @JsonFieldName("currentBalances")
    val currentAccountBalances: List<BalanceItem>?,

    @JsonFieldName("currentCreditsAndOverdraft")
    val currentCreditAndOverdraft: List<AvailableCreditItem>?
){
    /**
     * The JSON key currentBalance fills accountBalance.
     */
    data class BalanceItem(
        @JsonFieldName("accountNumber")
        val accountNumber: String?,

        @JsonFieldName("accountName")
        val accountName: String?,

        @JsonFieldName("currentBalance")
        val accountBalance: Total?
    )

    /**
     * Limit, used and left each arrive separately; none is derived here.
     */
    data class AvailableCreditItem(
        @JsonFieldName("accountNumber")
        val accountNumber: String?,

        @JsonFieldName("accountName")
        val accountName: String?,

        @JsonFieldName("accountType")
        val accountType: String?,

        @JsonFieldName("limit")
        val limit: Total?,

        @JsonFieldName("used")
        val used: Total?,

        @JsonFieldName("left")
        val left: Total?
    )

    /**
     * Amount stays a String, so callers parse it themselves.
     */
    data class Total(
        @JsonFieldName("amount")
        val amount: String?,

        @JsonFieldName("currency")
        val currency: String?
    )

}
