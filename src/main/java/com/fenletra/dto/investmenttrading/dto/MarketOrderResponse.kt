/*
 * Holds the result of a market order instruction as parsed by Gson, with its status and vetting
 * feedback.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys instructionType and extendedVettingUpdates fill properties with other names, so a
 * property rename must keep its annotation.
 */
data class MarketOrderResponse(
    @SerializedName("instructionId")
    val instructionId: String? = null,

    @SerializedName("status")
    val status: OrderStatus? = null,

    @SerializedName("vettingMessages")
    val vettingMessages: List<VettingMessage>? = null,

    @SerializedName("instructionType")
    val instructionTypeResponse: InstructionTypeResponse? = null,

    @SerializedName("tradeDate")
    val tradeDate: String? = null,

    @SerializedName("extendedVettingUpdates")
    val softVetting: SoftVetting? = null


)
