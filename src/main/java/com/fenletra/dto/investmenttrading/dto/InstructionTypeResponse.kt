/*
 * Lists the instruction and order kinds a trading reply may name, from market-hours trades to
 * market and limit orders.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

/**
 * Each constant's annotation pins its wire name, so renaming a constant keeps the JSON value.
 */
enum class InstructionTypeResponse {

    @SerializedName("OneTradeMarketHours")
    OneTradeMarketHours,

    @SerializedName("OneTradeAfterMarketHours")
    OneTradeAfterMarketHours,

    @SerializedName("ScheduleTask")
    ScheduleTask,

    @SerializedName("Market")
    Market,

    @SerializedName("Limit")
    Limit
}
