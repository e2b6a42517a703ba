package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * DTO for GetRates Request model
 */

data class GetRatesRequestDto(
    @field:JsonFieldName("network")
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
