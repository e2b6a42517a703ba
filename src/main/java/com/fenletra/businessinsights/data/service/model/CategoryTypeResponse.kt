/*
 * Maps each hyphenated category string from the API to an enum constant for Gson. The constants
 * cover three cash flow trend periods and three local economic views.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

enum class CategoryTypeResponse {
    @SerializedName("cash-flow-trend-mom")
    MONTH_OVER_MONTH,

    @SerializedName("cash-flow-trend-yoy")
    YEAR_OVER_YEAR,

    @SerializedName("cash-flow-trend-last-3-month")
    LAST_THREE_MONTHS,

    @SerializedName("lei-total-sales")
    LOCAL_ECONOMIC_TOTAL_SALES,

    @SerializedName("lei-age-group")
    LOCAL_ECONOMIC_AGE_GROUP,

    @SerializedName("lei-location")
    LOCAL_ECONOMIC_TOP_LOCATIONS
}
