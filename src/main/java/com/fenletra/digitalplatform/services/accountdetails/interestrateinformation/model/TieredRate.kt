package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the tiered interest rates.
 */
data class TieredRate(
    @SerializedName("tierText")
    val tierText: String?,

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
