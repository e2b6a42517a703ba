package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Limit figures for a transfer; every field is nullable, so absent values arrive as null, not
 * zero.
 */
data class ImtLimit(
    @field:JsonFieldName("availableIntervals") val availableIntervals: List<Int>?,
    @field:JsonFieldName("dailyWithdrawableLimit") val dailyWithdrawableLimit: Double?,
    @field:JsonFieldName("availableLimit") val availableLimit: Double?
)
