package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

enum class CategoryTypeResponse {
    /**
     * Wire keys are hyphenated strings; each constant must match its key exactly to deserialize.
     */
    @JsonFieldName("cash-flow-trend-mom")
    MONTH_OVER_MONTH,

    @JsonFieldName("cash-flow-trend-yoy")
    YEAR_OVER_YEAR,

    @JsonFieldName("cash-flow-trend-last-3-month")
    LAST_THREE_MONTHS,

    @JsonFieldName("lei-total-sales")
    LOCAL_ECONOMIC_TOTAL_SALES,

    @JsonFieldName("lei-age-group")
    LOCAL_ECONOMIC_AGE_GROUP,

    @JsonFieldName("lei-location")
    LOCAL_ECONOMIC_TOP_LOCATIONS
}
