package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Data Transfer Object (DTO) representing the rates and fields response.
 */
data class RatesAndFieldsResponse(
    @field:JsonFieldName("rate")
    val rate: Double?,

    @field:JsonFieldName("fees")
    val fees: Double?,

    @field:JsonFieldName("grandTotal")
    val grandTotal: Double?,

    @field:JsonFieldName("sourceAmount")
    val sourceAmount: Double?,

    @field:JsonFieldName("targetAmount")
    val targetAmount: Double?,

    @field:JsonFieldName("equivalentAudAmount")
    val equivalentAudAmount: Double?,

    @field:JsonFieldName("equivalentAudRate")
    val equivalentAudRate: Double?,

    @field:JsonFieldName("sourceCcy")
    val sourceCcy: String?,

    @field:JsonFieldName("targetCcy")
    val targetCcy: String?,

    @field:JsonFieldName("quoteId")
    val quoteId: String?,

    @field:JsonFieldName("arrivesBy")
    val arrivesBy: String?,

    @field:JsonFieldName("serverTime")
    val serverTime: String?,

    @field:JsonFieldName("expiryTime")
    val expiryTime: String?,

    @field:JsonFieldName("quoteTime")
    val quoteTime: String?,

    @field:JsonFieldName("pagesData")
    val pagesData: PagesDataDto?
)
