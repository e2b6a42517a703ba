/*
 * Gson model for one JSON object describing a fund or asset, holding descriptive text, price
 * fields, composition, industry and carousel lists, and nested performance and timestamp objects.
 * Every property is nullable, so a key that is absent or null in the JSON leaves that property
 * null and callers must check before use.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Prices, yields and times stay as the received strings, so numeric or date use needs parsing
 * first. Each annotation repeats its property name, so renaming a property keeps the JSON key.
 */
data class Payload(
    @SerializedName("assetImage")
    val assetImage: String?,
    @SerializedName("blurb")
    val blurb: String?,
    @SerializedName("blurbSummary")
    val blurbSummary: String?,
    @SerializedName("carousels")
    val carousels: List<Carousel>?,
    @SerializedName("composition")
    val composition: List<Composition>?,
    @SerializedName("currencyExposure")
    val currencyExposure: String?,
    @SerializedName("currencyHedging")
    val currencyHedging: Boolean?,
    @SerializedName("dividendYield")
    val dividendYield: String?,
    @SerializedName("index")
    val index: String?,
    @SerializedName("industries")
    val industries: List<Industry>?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isUnderReconstruction")
    val isUnderReconstruction: Boolean?,
    @SerializedName("lastPrice")
    val lastPrice: String?,
    @SerializedName("lastPriceTime")
    val lastPriceTime: String?,
    @SerializedName("longName")
    val longName: String?,
    @SerializedName("moreInfoOnFund")
    val moreInfoOnFund: String?,
    @SerializedName("morningstarDisclaimer")
    val morningstarDisclaimer: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("performance")
    val performance: Performance?,
    @SerializedName("responseDateTime")
    val responseDateTime: String?,
    @SerializedName("stockCode")
    val stockCode: String?,
    @SerializedName("timestamps")
    val timestamps: Timestamps?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("whatYoureInvestingIn")
    val whatYoureInvestingIn: String?,
    @SerializedName("isDelayed")
    val isDelayed: Boolean?
)
