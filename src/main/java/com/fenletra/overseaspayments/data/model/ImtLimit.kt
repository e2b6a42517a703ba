/*
 * Gson reads three nullable limit fields from JSON; any key absent or null stays null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class ImtLimit(
    @field:SerializedName("availableIntervals") val availableIntervals: List<Int>?,
    @field:SerializedName("dailyWithdrawableLimit") val dailyWithdrawableLimit: Double?,
    @field:SerializedName("availableLimit") val availableLimit: Double?
)
