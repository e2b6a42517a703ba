package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * Each constant's wire value matches its name exactly, so renaming a constant needs its annotation
 * kept unchanged.
 */
enum class InvestmentFrequency {
    @JsonFieldName("Fortnightly")
    Fortnightly,
    @JsonFieldName("Monthly")
    Monthly,
    @JsonFieldName("LastDayOfMonth")
    LastDayOfMonth
}
