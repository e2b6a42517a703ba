package com.fenletra.investinghub.data.dto

import serialization.JsonFieldName

/**
 * Every field is nullable with a null default, so a response missing any key still deserializes;
 * isPartialResponse and per-account error let one failed account coexist with totals for the rest.
 */
data class InvestingHubSingleEntityPortfolioResponse(
    @JsonFieldName("asAt")
    val asAt: String? = null,
    @JsonFieldName("currentValue")
    val currentValue: Money? = null,
    @JsonFieldName("totalChange")
    val totalChange: PriceChange? = null,
    @JsonFieldName("dailyChange")
    val dailyChange: PriceChange? = null,
    @JsonFieldName("isPartialResponse")
    val isPartialResponse: Boolean? = null,
    @JsonFieldName("portfolioDetails")
    val portfolioDetails: List<Account>? = null
) {

    /**
     * Amount stays a String as received, so no rounding happens during parsing; callers convert it
     * themselves.
     */
    data class Money(
        @JsonFieldName("amount")
        val amount: String,
        @JsonFieldName("currency")
        val currency: String
    )

    data class PriceChange(
        @JsonFieldName("changeAmount")
        val value: Money? = null,
        @JsonFieldName("changePercentage")
        val percentage: String? = null,
        @JsonFieldName("changeDirection")
        val direction: String? = null
    )

    data class Error(
        @JsonFieldName("code")
        val code: String? = null,
        @JsonFieldName("message")
        val message: String? = null
    )

    /**
     * An account may carry only an error with no values, so readers should check error before
     * using amounts.
     */
    data class Account(
        @JsonFieldName("productId")
        val productId: String? = null,
        @JsonFieldName("accountId")
        val accountId: String? = null,
        @JsonFieldName("accountIdHash")
        val accountIdHash: String? = null,
        @JsonFieldName("accountDisplayName")
        val accountDisplayName: String? = null,
        @JsonFieldName("currentValue")
        val currentValue: Money? = null,
        @JsonFieldName("totalChange")
        val totalChange: PriceChange? = null,
        @JsonFieldName("dailyChange")
        val dailyChange: PriceChange? = null,
        @JsonFieldName("portfolioAllocationPercentage")
        val portfolioAllocationPercentage: String? = null,
        @JsonFieldName("error")
        val error: Error? = null
    )
}
