/*
 * Holds one price sample; every value, including the timestamp and the change direction, is kept
 * as a string.
 */
package com.fenletra.netbank.business.commsec.dto

data class ChartPoint(
    val priceAmount: String,
    val priceAmountChange: String,
    val priceAmountChangeDirection: String,
    val priceAmountChangeInPercentage: String,
    val timestamp: String
)
