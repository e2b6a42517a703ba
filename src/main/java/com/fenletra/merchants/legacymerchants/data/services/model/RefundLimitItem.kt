package com.fenletra.merchants.legacymerchants.data.services.model

import serialization.JsonFieldName

/**
 * Refund limits, apparently per terminal; every field is nullable, so callers must handle an
 * absent value. The remaining limit is a Double while the other amounts are Int.
 */
data class RefundLimitItem(

    @JsonFieldName("maxAmountPerRefund")
    val maxAmountPerRefund: Int?,

    @JsonFieldName("remainingRefundLimit")
    val remainingRefundLimit: Double?,

    @JsonFieldName("dailyRefundLimitCount")
    val dailyRefundLimitCount: Int?,

    @JsonFieldName("terminalId")
    val terminalId: String?,

    @JsonFieldName("remainingRefundCount")
    val remainingRefundCount: Int?,

    @JsonFieldName("dailyRefundLimitAmount")
    val dailyRefundLimitAmount: Int?,
)
