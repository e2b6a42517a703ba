package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still deserialises; callers must handle
 * each null.
 */
data class SpendResponse(
    @JsonFieldName("total") val total: TotalResponse?,
    @JsonFieldName("totalPercentage") val totalPercentage: Double?,
    @JsonFieldName("totalLastYear") val lastYearAmount: TotalLastYearResponse?,
    @JsonFieldName("yearlyPercentageGrowth") val lastYearPercentageChange: Double?,
    @JsonFieldName("yearlyPercentageGrowthTrend") val lastYearPercentageTrend: CustomerSpendTrendTypeResponse?
)
