/*
 * Wraps a daily-limits reply; the data and error parts are both nullable and may be absent.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class GetDailyLimitsResponse(
    @SerializedName("data")
    val dailyLimitsData: DailyLimitsData?,
    @SerializedName("error")
    val dailyLimitsError: DailyLimitsError?
)
