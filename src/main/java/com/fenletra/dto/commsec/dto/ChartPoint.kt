/*
 * Gson model of one chart point, whose price, change, direction, percentage and timestamp all stay
 * unparsed strings.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves that field null.
 */
data class ChartPoint(
    @SerializedName("priceAmount")
    val priceAmount: String?,
    @SerializedName("priceAmountChange")
    val priceAmountChange: String?,
    @SerializedName("priceAmountChangeDirection")
    val priceAmountChangeDirection: String?,
    @SerializedName("priceAmountChangeInPercentage")
    val priceAmountChangeInPercentage: String?,
    @SerializedName("timestamp")
    val timestamp: String?
)
