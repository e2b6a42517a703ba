package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

/**
 * All fields are nullable with defaults. The JSON key extendedVettingUpdates maps to softVetting
 * and instructionType maps to instructionTypeResponse.
 */
data class MarketOrderResponse(
    @JsonFieldName("instructionId")
    val instructionId: String? = null,

    @JsonFieldName("status")
    val status: OrderStatus? = null,

    @JsonFieldName("vettingMessages")
    val vettingMessages: List<VettingMessage>? = null,

    @JsonFieldName("instructionType")
    val instructionTypeResponse: InstructionTypeResponse? = null,

    @JsonFieldName("tradeDate")
    val tradeDate: String? = null,

    @JsonFieldName("extendedVettingUpdates")
    val softVetting: SoftVetting? = null


)
