/*
 * Gson model of a market place's settings: currency, its precision and exchange, which order and
 * investing features are on, and its rule capabilities.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a flag missing from the JSON reads as null, not false.
 */
data class MarketPlace (
    @SerializedName("name")
    val name: String?  = null,

    @SerializedName("recurringInvestmentEnabled")
    val recurringInvestmentEnabled: Boolean?  = null,

    @SerializedName("limitOrderEnabled")
    val limitOrderEnabled: Boolean?  = null,

    @SerializedName("currencyPrecision")
    val currencyPrecision: Int?  = null,

    @SerializedName("currency")
    val currency: String?  = null,

    @SerializedName("exchange")
    val exchange: String?  = null,

    @SerializedName("ruleEnabled")
    val ruleEnabled: Boolean?  = null,

    @SerializedName("ruleCapabilities")
    val ruleCapabilities: List<Capability>?  = null
)
