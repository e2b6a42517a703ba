package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Portfolio details for the account portfolio view.
 */
data class InvestingHubPortfolioResponse(
    @SerializedName("asAt")
    val asAt: String? = null,
    @SerializedName("entityPortfolioDetails")
    val entityPortfolioDetails: List<EntityPortfolioDetails>? = null,
) {

    /**
     * Represents portfolio details for an entity.
     */
    data class EntityPortfolioDetails(
        @SerializedName("portfolioProductGroup")
        val portfolioProductGroup: String? = null,
        @SerializedName("entityType")
        val entityType: String? = null,
        @SerializedName("entityName")
        val entityName: String? = null,
        @SerializedName("entityClientRelationship")
        val entityClientRelationship: String? = null,
        @SerializedName("currentValue")
        val currentValue: Money? = null,
        @SerializedName("totalChange")
        val totalChange: PriceChange? = null,
        @SerializedName("dailyChange")
        val dailyChange: PriceChange? = null,
        @SerializedName("portfolioDetails")
        val portfolioDetails: List<Account>? = null,
    )

    /**
     * Represents details of an account within a portfolio.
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
        val error: Error? = null,
    )

    /**
     * A money-style structure (amount + currency).
     */
    data class Money(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String,
    )

    /**
     * Represents a price change entry used in portfolio responses.
     */
    data class PriceChange(
        @SerializedName("changeAmount")
        val value: Money? = null,
        @SerializedName("changePercentage")
        val percentage: String? = null,
        @SerializedName("changeDirection")
        val direction: String? = null,
    )
}
