package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import serialization.JsonFieldName

/**
 * Data class representing the tiered interest rates.
 */
data class TieredRate(
    @JsonFieldName("tierText")
    val tierText: String?,

    @JsonFieldName("fixedRateCaption")
    val fixedRateCaption: String?,

    @JsonFieldName("bonusRateCaption")
    val bonusRateCaption: String?,

    @JsonFieldName("totalRateCaption")
    val totalRateCaption: String?,

    @JsonFieldName("fixedRate")
    val fixedRate: String?,

    @JsonFieldName("bonusRate")
    val bonusRate: String?,

    @JsonFieldName("totalRate")
    val totalRate: String?
)
