package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Prices and changes stay as strings, so formatting and any numeric parsing is left to the caller.
 */
data class ChartPoint(
    @c_2("priceAmount")
    val priceAmount: String?,
    @c_2("priceAmountChange")
    val priceAmountChange: String?,
    @c_2("priceAmountChangeDirection")
    val priceAmountChangeDirection: String?,
    @c_2("priceAmountChangeInPercentage")
    val priceAmountChangeInPercentage: String?,
    @c_2("timestamp")
    val timestamp: String?
)
