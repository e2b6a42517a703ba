package com.fenletra.investinghub.data.models

import serialization.JsonFieldName

/**
 * Marketplace settings; every flag is nullable, so a missing field reads as null rather than
 * false.
 */
data class MarketPlace (
    @JsonFieldName("name")
    val name: String?  = null,

    @JsonFieldName("recurringInvestmentEnabled")
    val recurringInvestmentEnabled: Boolean?  = null,

    @JsonFieldName("limitOrderEnabled")
    val limitOrderEnabled: Boolean?  = null,

    @JsonFieldName("currencyPrecision")
    val currencyPrecision: Int?  = null,

    @JsonFieldName("currency")
    val currency: String?  = null,

    @JsonFieldName("exchange")
    val exchange: String?  = null,

    @JsonFieldName("ruleEnabled")
    val ruleEnabled: Boolean?  = null,

    @JsonFieldName("ruleCapabilities")
    val ruleCapabilities: List<Capability>?  = null
)
