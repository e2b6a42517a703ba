package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * DTO for GetRates Request model
 */

data class GetRatesRequestDto(
    @field:SerializedName("network")
    val channel: String,
    val sourceCountry: String,
    val targetCountry: String,
    val sourceCcy: String,
    val targetCcy: String,
    val deliveryMethodId: Int,
    val sourceAmount: Double?,
    val targetAmount: Double?,
    val payoutPartnerId: String?
)
