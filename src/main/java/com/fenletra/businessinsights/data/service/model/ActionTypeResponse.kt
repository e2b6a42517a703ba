package com.fenletra.businessinsights.data.service.model

import Na.c_2

/**
 * Each constant maps to the exact string shown; values outside these three are not covered.
 */
enum class ActionTypeResponse {
    @c_2("article")
    ARTICLE,

    @c_2("cashflow")
    CASH_FLOW,

    @c_2("dailyIQ")
    DAILY_IQ
}
