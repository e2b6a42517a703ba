package com.fenletra.overseaspayments.business.model

/**
 * Represents mapped value object for [com.fenletra.overseaspayments.data.model.ImtLimit].
 */
data class ImtLimit(
    val availableIntervals: List<Int>,
    val dailyWithdrawableLimit: Double?,
    val availableLimit: Double?
)
