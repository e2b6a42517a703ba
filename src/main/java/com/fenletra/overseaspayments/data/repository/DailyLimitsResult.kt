/*
 * Holds a daily limits lookup outcome: Success with the limits response, or a detail-free Error.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.GetDailyLimitsResponse

sealed interface DailyLimitsResult {
    data class Success(val dailyLimitsResponse: GetDailyLimitsResponse) : DailyLimitsResult
    data object Error : DailyLimitsResult
}
