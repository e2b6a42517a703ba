/*
 * Limit figures Gson reads for an account; any absent integer key stays null.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

/**
 * A missing isSupportedProduct reads as false. The JSON key SLIOfferedLimit maps to
 * spendLimitIncreaseOfferedLimit.
 */
data class CreditLimitDetails(
    @SerializedName("currentLimit")
    val currentLimit: Int?,

    @SerializedName("minimumLimit")
    val minimumLimit: Int?,

    @SerializedName("maximumLimit")
    val maximumLimit: Int?,

    @SerializedName("productMinimumLimit")
    val productMinimumLimit: Int?,

    @SerializedName("productMaximumLimit")
    val productMaximumLimit: Int?,

    @SerializedName("isSupportedProduct")
    val isSupportedProduct: Boolean = false,

    @SerializedName("SLIOfferedLimit")
    val spendLimitIncreaseOfferedLimit: Int?
)
