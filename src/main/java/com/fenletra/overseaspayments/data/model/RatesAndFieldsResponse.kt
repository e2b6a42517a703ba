package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) representing the rates and fields response.
 */
data class RatesAndFieldsResponse(
    @field:SerializedName("rate")
    val rate: Double?,

    @field:SerializedName("fees")
    val fees: Double?,

    @field:SerializedName("grandTotal")
    val grandTotal: Double?,

    @field:SerializedName("sourceAmount")
    val sourceAmount: Double?,

    @field:SerializedName("targetAmount")
    val targetAmount: Double?,

    @field:SerializedName("equivalentAudAmount")
    val equivalentAudAmount: Double?,

    @field:SerializedName("equivalentAudRate")
    val equivalentAudRate: Double?,

    @field:SerializedName("sourceCcy")
    val sourceCcy: String?,

    @field:SerializedName("targetCcy")
    val targetCcy: String?,

    @field:SerializedName("quoteId")
    val quoteId: String?,

    @field:SerializedName("arrivesBy")
    val arrivesBy: String?,

    @field:SerializedName("serverTime")
    val serverTime: String?,

    @field:SerializedName("expiryTime")
    val expiryTime: String?,

    @field:SerializedName("quoteTime")
    val quoteTime: String?,

    @field:SerializedName("pagesData")
    val pagesData: PagesDataDto?
)
