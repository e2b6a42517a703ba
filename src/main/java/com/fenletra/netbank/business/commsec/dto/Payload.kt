/*
 * Holds one fund or security's details as an immutable data class. Most fields are nullable, and
 * each list may itself be null or hold null entries, so readers must check both levels.
 */
package com.fenletra.netbank.business.commsec.dto

/**
 * Only lastPrice, lastPriceTime, responseDateTime, order and three of the Booleans are required;
 * prices and times stay as strings.
 */
data class Payload(
    val assetImage: String?,
    val blurb: String?,
    val blurbSummary: String?,
    val carousels: List<Carousel?>?,
    val composition: List<Composition?>?,
    val currencyExposure: String?,
    val currencyHedging: Boolean,
    val dividendYield: String?,
    val index: String?,
    val industries: List<Industry?>?,
    val isActive: Boolean,
    val isUnderReconstruction: Boolean,
    val lastPrice: String,
    val lastPriceTime: String,
    val longName: String?,
    val moreInfoOnFund: String?,
    val morningstarDisclaimer: String?,
    val `order`: Int,
    val performance: Performance?,
    val responseDateTime: String,
    val stockCode: String?,
    val timestamps: Timestamps?,
    val title: String?,
    val whatYoureInvestingIn: String?,
    val isDelayed: Boolean?,
)
