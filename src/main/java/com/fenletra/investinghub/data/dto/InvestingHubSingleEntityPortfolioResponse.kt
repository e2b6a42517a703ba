/*
 * Gson-mapped data model of a portfolio valuation response, where each @SerializedName ties a
 * property to its JSON key. The top-level totals and each entry in portfolioDetails are built from
 * the same Money and PriceChange shapes. Every top-level property is nullable and defaults to
 * null.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

data class InvestingHubSingleEntityPortfolioResponse(
    @SerializedName("asAt")
    val asAt: String? = null,
    @SerializedName("currentValue")
    val currentValue: Money? = null,
    @SerializedName("totalChange")
    val totalChange: PriceChange? = null,
    @SerializedName("dailyChange")
    val dailyChange: PriceChange? = null,
    @SerializedName("isPartialResponse")
    val isPartialResponse: Boolean? = null,
    @SerializedName("portfolioDetails")
    val portfolioDetails: List<Account>? = null
) {

    /**
     * Money keeps the amount as a String, so the value is not parsed here, and it pairs the amount
     * with its currency code.
     */
    data class Money(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String
    )

    /**
     * The Kotlin names differ from the JSON keys here: changeAmount maps to value,
     * changePercentage to percentage, and changeDirection to direction.
     */
    data class PriceChange(
        @SerializedName("changeAmount")
        val value: Money? = null,
        @SerializedName("changePercentage")
        val percentage: String? = null,
        @SerializedName("changeDirection")
        val direction: String? = null
    )

    /**
     * Error holds failure details that can be attached to a single account entry.
     */
    data class Error(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("message")
        val message: String? = null
    )

    /**
     * Account is one entry in portfolioDetails and repeats the top-level totals for that account,
     * adding its allocation percentage as a String and an optional error.
     */
    data class Account(
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("accountId")
        val accountId: String? = null,
        @SerializedName("accountIdHash")
        val accountIdHash: String? = null,
        @SerializedName("accountDisplayName")
        val accountDisplayName: String? = null,
        @SerializedName("currentValue")
        val currentValue: Money? = null,
        @SerializedName("totalChange")
        val totalChange: PriceChange? = null,
        @SerializedName("dailyChange")
        val dailyChange: PriceChange? = null,
        @SerializedName("portfolioAllocationPercentage")
        val portfolioAllocationPercentage: String? = null,
        @SerializedName("error")
        val error: Error? = null
    )
}
