package com.fenletra.repository.accountdetails.interestrateinformation.model

import json.JsonFieldName

/**
 * Rates are held as strings, not numbers, so any formatting is kept as received. tierText,
 * fixedRateCaption and fixedRate are required, while bonus and total rate fields and their
 * captions may be null.
 */
data class TieredRateDomain(
    @field:JsonFieldName("tierText")
    val tierText: String,
    @field:JsonFieldName("fixedRateCaption")
    val fixedRateCaption: String,
    @field:JsonFieldName("bonusRateCaption")
    val bonusRateCaption: String? = null,
    @field:JsonFieldName("totalRateCaption")
    val totalRateCaption: String? = null,
    @field:JsonFieldName("fixedRate")
    val fixedRate: String,
    @field:JsonFieldName("bonusRate")
    val bonusRate: String? = null,
    @field:JsonFieldName("totalRate")
    val totalRate: String? = null
)
