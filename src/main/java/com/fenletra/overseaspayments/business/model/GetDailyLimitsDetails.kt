package com.fenletra.overseaspayments.business.model

/**
 * Represents mapped value object for [com.fenletra.overseaspayments.data.model.GetDailyLimitsResponse].
 */
data class GetDailyLimitsDetails(
    val dailyLimitsData: DailyLimitsData?,
    val dailyLimitsError: String?,
)
