package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * The next trade date is kept as the raw string. It is never parsed into a date type.
 */
data class RenewScheduleOrderResponse(
    @field:JsonFieldName("nextTradeDate")
    val nextTradeDate: String?,
)
