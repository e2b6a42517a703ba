/*
 * Gson-mapped price sample whose amount, change, percentage change, direction and timestamp all
 * arrive as nullable strings, so callers must parse them; the direction text can be mapped through
 * ChangeDirectionTrend.decode.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

public data class ChartPoint(
    @SerializedName("priceAmount")
    public val priceAmount: String? = null,
    @SerializedName("priceAmountChange")
    public val priceAmountChange: String? = null,
    @SerializedName("priceAmountChangeInPercentage")
    public val priceAmountChangeInPercentage: String? = null,
    @SerializedName("priceAmountChangeDirection")
    public val priceAmountChangeDirection: String? = null,
    @SerializedName("timestamp")
    public val timestamp: String? = null
)
