package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * The list sits under "data" and may be null rather than empty.
 */
data class MerchantTerminalRefundLimitResponse(
    @JsonFieldName("data")
    val refundLimitItems: List<RefundLimitItem>?
)
