/*
 * Gson-mapped fixed, bonus and total rates, each paired with a caption for display.
 */
package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

/**
 * Rates arrive as strings, so they are shown as sent and need parsing before any arithmetic.
 */
data class FlatRates(

    @SerializedName("fixedRateCaption")
    val fixedRateCaption: String?,

    @SerializedName("bonusRateCaption")
    val bonusRateCaption: String?,

    @SerializedName("totalRateCaption")
    val totalRateCaption: String?,

    @SerializedName("fixedRate")
    val fixedRate: String?,

    @SerializedName("bonusRate")
    val bonusRate: String?,

    @SerializedName("totalRate")
    val totalRate: String?
)
