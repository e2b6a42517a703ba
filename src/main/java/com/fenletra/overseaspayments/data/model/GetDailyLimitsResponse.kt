package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Data and error are both nullable, so a response may carry either, both or neither.
 */
data class GetDailyLimitsResponse(
    @JsonFieldName("data")
    val dailyLimitsData: DailyLimitsData?,
    @JsonFieldName("error")
    val dailyLimitsError: DailyLimitsError?
)
