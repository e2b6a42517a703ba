package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * Each constant's JSON name matches its Kotlin name, so renaming a constant needs the annotation
 * kept as it is.
 */
enum class InstructionTypeResponse {

    @JsonFieldName("OneTradeMarketHours")
    OneTradeMarketHours,

    @JsonFieldName("OneTradeAfterMarketHours")
    OneTradeAfterMarketHours,

    @JsonFieldName("ScheduleTask")
    ScheduleTask,

    @JsonFieldName("Market")
    Market,

    @JsonFieldName("Limit")
    Limit
}
