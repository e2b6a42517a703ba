package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Every field is nullable so a payload missing any key still maps; callers must handle null for
 * each. Prices, yields and timestamps arrive as strings and are not parsed here, so their format
 * is whatever the JSON carries. The annotation names, not the property names, decide the JSON
 * keys, so renaming a property is safe while changing an annotation changes the wire format.
 */
data class Payload(
    @JsonFieldName("assetImage")
    val assetImage: String?,
    @JsonFieldName("blurb")
    val blurb: String?,
    @JsonFieldName("blurbSummary")
    val blurbSummary: String?,
    @JsonFieldName("carousels")
    val carousels: List<Carousel>?,
    @JsonFieldName("composition")
    val composition: List<Composition>?,
    @JsonFieldName("currencyExposure")
    val currencyExposure: String?,
    @JsonFieldName("currencyHedging")
    val currencyHedging: Boolean?,
    @JsonFieldName("dividendYield")
    val dividendYield: String?,
    @JsonFieldName("index")
    val index: String?,
    @JsonFieldName("industries")
    val industries: List<Industry>?,
    @JsonFieldName("isActive")
    val isActive: Boolean?,
    @JsonFieldName("isUnderReconstruction")
    val isUnderReconstruction: Boolean?,
    @JsonFieldName("lastPrice")
    val lastPrice: String?,
    @JsonFieldName("lastPriceTime")
    val lastPriceTime: String?,
    @JsonFieldName("longName")
    val longName: String?,
    @JsonFieldName("moreInfoOnFund")
    val moreInfoOnFund: String?,
    @JsonFieldName("morningstarDisclaimer")
    val morningstarDisclaimer: String?,
    @JsonFieldName("order")
    val order: Int?,
    @JsonFieldName("performance")
    val performance: Performance?,
    @JsonFieldName("responseDateTime")
    val responseDateTime: String?,
    @JsonFieldName("stockCode")
    val stockCode: String?,
    @JsonFieldName("timestamps")
    val timestamps: Timestamps?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("whatYoureInvestingIn")
    val whatYoureInvestingIn: String?,
    @JsonFieldName("isDelayed")
    val isDelayed: Boolean?
)
