package com.fenletra.investinghub.data.dto

import json.JsonFieldName

/**
 * Portfolio details for the account portfolio view.
 */
data class InvestingHubPortfolioResponse(
    @JsonFieldName("asAt")
    val asAt: String? = null,
    @JsonFieldName("entityPortfolioDetails")
    val entityPortfolioDetails: List<EntityPortfolioDetails>? = null,
) {

    /**
     * Represents portfolio details for an entity.
     */
    data class EntityPortfolioDetails(
        @JsonFieldName("portfolioProductGroup")
        val portfolioProductGroup: String? = null,
        @JsonFieldName("entityType")
        val entityType: String? = null,
        @JsonFieldName("entityName")
        val entityName: String? = null,
        @JsonFieldName("entityClientRelationship")
        val entityClientRelationship: String? = null,
        @JsonFieldName("currentValue")
        val currentValue: Money? = null,
        @JsonFieldName("totalChange")
        val totalChange: PriceChange? = null,
        @JsonFieldName("dailyChange")
        val dailyChange: PriceChange? = null,
        @JsonFieldName("portfolioDetails")
        val portfolioDetails: List<Account>? = null,
    )

    /**
     * Represents details of an account within a portfolio.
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
        val error: Error? = null,
    )

    /**
     * A money-style structure (amount + currency).
     */
    data class Money(
        @JsonFieldName("amount")
        val amount: String,
        @JsonFieldName("currency")
        val currency: String,
    )

    /**
     * Represents a price change entry used in portfolio responses.
     */
    data class PriceChange(
        @JsonFieldName("changeAmount")
        val value: Money? = null,
        @JsonFieldName("changePercentage")
        val percentage: String? = null,
        @JsonFieldName("changeDirection")
        val direction: String? = null,
    )
}
