/*
 * Carries one interest rate tier for display, holding its rates as strings that Gson reads from
 * JSON keys of the same name.
 */
package com.fenletra.repository.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

/**
 * Tier text and the fixed caption and rate are required, while the bonus and total values default
 * to null.
 */
data class TieredRateDomain(
    @field:SerializedName("tierText")
    val tierText: String,
    @field:SerializedName("fixedRateCaption")
    val fixedRateCaption: String,
    @field:SerializedName("bonusRateCaption")
    val bonusRateCaption: String? = null,
    @field:SerializedName("totalRateCaption")
    val totalRateCaption: String? = null,
    @field:SerializedName("fixedRate")
    val fixedRate: String,
    @field:SerializedName("bonusRate")
    val bonusRate: String? = null,
    @field:SerializedName("totalRate")
    val totalRate: String? = null
)
