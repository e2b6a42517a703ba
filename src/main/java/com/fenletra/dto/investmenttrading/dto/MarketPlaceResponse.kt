package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

/**
 * Only name has a default; the other fields are nullable but must be passed when constructing. The
 * JSON key ruleEnabled maps to assetRulesEnabled, and currencyPrecision is kept as a string.
 */
data class MarketPlaceResponse(
    @JsonFieldName("name")
    val name: String? = null,

    @JsonFieldName("recurringInvestmentEnabled")
    val recurringInvestmentEnabled: Boolean?,

    @JsonFieldName("exchange")
    val exchange: String?,

    @JsonFieldName("currencyPrecision")
    val currencyPrecision: String?,

    @JsonFieldName("limitOrderEnabled")
    val limitOrderEnabled: Boolean?,

    @JsonFieldName("ruleEnabled")
    val assetRulesEnabled: Boolean?,

    @JsonFieldName("ruleCapabilities")
    val ruleCapabilities: List<RuleCapability>?
)
