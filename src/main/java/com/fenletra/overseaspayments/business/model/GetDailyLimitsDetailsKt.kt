/*
 * Maps a daily-limits response into the business model and fixes the JVM class name that Java
 * callers use.
 */
@file:JvmName("GetDailyLimitsDetailsKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.GetDailyLimitsResponse

/**
 * Extension function to map [GetDailyLimitsResponse] into [GetDailyLimitsDetails]
 */
fun GetDailyLimitsResponse.mapToGetDailyLimitsContent(): GetDailyLimitsDetails {
    // A null response payload stays null, but a missing imtLimit still yields an ImtLimit with an
    // empty interval list and null amounts; the error keeps only its message.
    return GetDailyLimitsDetails(
        dailyLimitsData = dailyLimitsData?.let { dailyLimitsData ->
            DailyLimitsData(
                imtLimit = ImtLimit(
                    availableIntervals = dailyLimitsData.imtLimit?.availableIntervals ?: emptyList(),
                    dailyWithdrawableLimit = dailyLimitsData.imtLimit?.dailyWithdrawableLimit,
                    availableLimit = dailyLimitsData.imtLimit?.availableLimit
                )
            )
        },
        dailyLimitsError = dailyLimitsError?.message
    )
}
