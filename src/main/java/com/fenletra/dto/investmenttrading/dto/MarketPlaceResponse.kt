/*
 * Describes a marketplace and the trading features it enables, parsed by Gson from JSON.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

/**
 * Only name has a default value; the JSON key ruleEnabled fills assetRulesEnabled, and every field
 * is nullable.
 */
data class MarketPlaceResponse(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("recurringInvestmentEnabled")
    val recurringInvestmentEnabled: Boolean?,

    @SerializedName("exchange")
    val exchange: String?,

    @SerializedName("currencyPrecision")
    val currencyPrecision: String?,

    @SerializedName("limitOrderEnabled")
    val limitOrderEnabled: Boolean?,

    @SerializedName("ruleEnabled")
    val assetRulesEnabled: Boolean?,

    @SerializedName("ruleCapabilities")
    val ruleCapabilities: List<RuleCapability>?
)
